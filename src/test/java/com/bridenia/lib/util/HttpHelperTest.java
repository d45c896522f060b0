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

import java.util.HashMap;

import backend.Backend;
import unnamed.ApiService;
import unnamed.DomainHelper;
import unnamed.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

    private Object answer;

    /** Requests the start config the way SplashActivity does and waits for the callback on the main thread. */
    private Object requestStartConfig() throws InterruptedException {
        answer = null;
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
        for (int i = 0; i < 500 && answer == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return answer;
    }

    @Test
    public void startConfigComesFromTheBackendOnTheMainThread() throws Exception {
        Backend.template = "YS_SH01";
        Backend.start();
        StartConfigBean bean = (StartConfigBean) requestStartConfig();
        assertEquals(1, bean.getCode());
        assertEquals("YS_SH01", bean.getResult().getTypeId());
        assertNull(bean.getResult().getLinkUrl());

        System.setProperty("backend.url", "http://127.0.0.1:1");
        try {
            assertTrue(requestStartConfig() instanceof HttpThrowable);
        } finally {
            Backend.template = "YS_TMPL01";
            Backend.start();
        }
    }
}
