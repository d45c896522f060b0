/*
 * Switches the HTTP base URL at runtime, and refreshes the HTTP manager instance only when the
 * host differs from the current base URL.
 */
package unnamed;

import com.bridenia.lib.util.HttpHelper;

public class DomainHelper {
    /**
     * 切换环境
     *
     * @param host 域名
     */
    public static void changeDomain(String host) {
        if (!HttpHelper.configureHttp().getBaseUrl().equals(host)) {
            HttpHelper.configureHttp().setBaseUrl(host);
            HttpHelper.httpManager().refreshInstance();
        }
    }
}
