package unnamed;

import com.bridenia.lib.util.HttpUtil;

public class DomainHelper {
    /**
     * 切换环境
     *
     * @param host 域名
     */
    public static void changeDomain(String host) {
        // Only rebuilds when the host differs from the current base URL.
        if (!HttpUtil.configureHttp().getBaseUrl().equals(host)) {
            HttpUtil.configureHttp().setBaseUrl(host);
            HttpUtil.httpManager().refreshInstance();
        }
    }
}
