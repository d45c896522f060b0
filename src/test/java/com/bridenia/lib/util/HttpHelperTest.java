/*
 * Drives HttpHelper's common request path end to end over real HTTP. requestStartConfig points the
 * domain at first.example, issues the start config call with a ResultCallback, and pumps the
 * Robolectric main looper until either callback fills the answer field; both callbacks assert they
 * run on the main looper. One test checks a success and then a failure after backend.url is
 * pointed at a closed port. The other starts its own HttpServer to see which Host and token
 * headers actually arrive.
 */
package com.bridenia.lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.zendefen.cardandroid.bean.StartConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import unnamed.ApiService;
import unnamed.DomainHelper;
import unnamed.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

    /**
     * Written by whichever callback fires and read by the polling loop; null means no answer yet,
     * so it is reset before every request.
     */
    private Object answer;

    /** Requests the start config the way SplashActivity does and waits for the callback on the main thread. */
    private Object requestStartConfig() throws InterruptedException {
        answer = null;
        // The domain named here is what the server sees as Host, while the connection goes to
        // backend.url, as the second test asserts.
        DomainHelper.changeDomain("http://first.example:8082");
        HttpHelper.httpManager().commonRequest(
                HttpHelper.httpManager().getService(ApiService.class).getStartConfig(new HashMap<>()),
                new ResultCallback<StartConfigBean>() {
                    @Override
                    public void onResult(StartConfigBean bean) {
                        assertSame(Looper.getMainLooper(), Looper.myLooper());
                        answer = bean;
                    }

                    @Override
                    public void onError(HttpThrowable t) {
                        assertSame(Looper.getMainLooper(), Looper.myLooper());
                        answer = t;
                    }
                }, "");
        // Up to 500 rounds of 10 ms gives about five seconds. The main looper is idled each round
        // because the callbacks are posted to it, and null comes back if neither callback runs in
        // time.
        for (int i = 0; i < 500 && answer == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return answer;
    }

    @Test
    public void startConfigComesFromTheBackendOnTheMainThread() throws Exception {
        Backend.template = "YS_SH01";
        try {
            Backend.start();
            // The template set on Backend above decides the typeId the server answers with.
            StartConfigBean bean = (StartConfigBean) requestStartConfig();
            assertEquals(1, bean.getCode());
            assertEquals("YS_SH01", bean.getResult().getTypeId());
            assertNull(bean.getResult().getLinkUrl());

            // Port 1 on the loopback address is expected to refuse the connection, so onError
            // should deliver an HttpThrowable.
            System.setProperty("backend.url", "http://127.0.0.1:1");
            assertTrue(requestStartConfig() instanceof HttpThrowable);
        } finally {
            Backend.template = "YS_TMPL01";
            Backend.start();
        }
    }

    @Test
    public void requestsKeepTheNamedHostAndCarryTheHeadersPutLater() throws Exception {
        Map<String, String> seen = new HashMap<>();
        // Port 0 lets the system choose a free port, which is read back through getAddress below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.put("host", exchange.getRequestHeaders().getFirst("Host"));
            seen.put("token", exchange.getRequestHeaders().getFirst("token"));
            byte[] body = "{\"code\":1}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String backend = System.getProperty("backend.url");
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            // The header goes into the shared map after HttpHelper is already set up, so this
            // checks that a header added now still goes out with the next request.
            HttpHelper.configureHttp().getMapHeader().put("token", "t-1");
            assertEquals(1, ((StartConfigBean) requestStartConfig()).getCode());
            assertEquals("first.example", seen.get("host"));
            assertEquals("t-1", seen.get("token"));
        } finally {
            server.stop(0);
            // Restores whatever backend.url held before, clearing it if it was unset, so other
            // tests keep reaching Backend.
            if (backend == null) {
                System.clearProperty("backend.url");
            } else {
                System.setProperty("backend.url", backend);
            }
        }
    }
}
