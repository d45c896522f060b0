package com.bridenia.lib.util;

import android.content.Context;

import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ResultCallback;

/**
 * The app's one HTTP client: Retrofit with Gson and RxJava 3 over OkHttp. The headers of
 * {@link Config#getMapHeader()} go with every request. With the system property "backend.url" set,
 * every request goes to that address instead, path and query unchanged, with the host the code
 * named in the Host header.
 */
public class HttpHelper {

    private static final Config CONFIG = new Config();
    private static final Manager MANAGER = new Manager();

    public static void init(Context context) {
        AppUtils.hold(context);
    }

    public static Config configureHttp() {
        return CONFIG;
    }

    public static Manager httpManager() {
        return MANAGER;
    }

    public static class Config {
        private String baseUrl = "";
        private int connectTimeout = 30;
        private Map<String, String> mapHeader = new HashMap<>();
        private boolean isUseLog;

        public String getBaseUrl() {
            return baseUrl;
        }

        public Config setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Config setConnectTimeout(int seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        public Config setMapHeader(Map<String, String> mapHeader) {
            this.mapHeader = mapHeader;
            return this;
        }

        public Map<String, String> getMapHeader() {
            return mapHeader;
        }

        public Config setIsUseLog(boolean isUseLog) {
            this.isUseLog = isUseLog;
            return this;
        }
    }

    public static class Manager {
        private Retrofit retrofit;

        public synchronized <T> T getService(Class<T> service) {
            if (retrofit == null) {
                retrofit = build();
            }
            return retrofit.create(service);
        }

        /**
         * Subscribes on an IO thread and hands the answer, or the error, to the callback on the main thread,
         * then calls onComplete either way.
         */
        public <T> void commonRequest(Observable<T> observable, ResultCallback<T> callback, String tag) {
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(callback::onComplete)
                    .subscribe(callback::onResult,
                            e -> callback.onError(e instanceof HttpThrowable ? (HttpThrowable) e : new HttpThrowable(e)));
        }

        /** Rebuilds the client, e.g. after the base URL changed. */
        public synchronized void refreshInstance() {
            retrofit = null;
        }

        private Retrofit build() {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(CONFIG.connectTimeout, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        for (Map.Entry<String, String> header : CONFIG.mapHeader.entrySet()) {
                            if (header.getValue() != null) {
                                request.header(header.getKey(), header.getValue());
                            }
                        }
                        return chain.proceed(request.build());
                    })
                    .addInterceptor(chain -> {
                        String backend = System.getProperty("backend.url");
                        Request request = chain.request();
                        if (backend == null || backend.isEmpty()) {
                            return chain.proceed(request);
                        }
                        HttpUrl target = HttpUrl.get(backend);
                        return chain.proceed(request.newBuilder()
                                .url(request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build())
                                .header("Host", request.url().host())
                                .build());
                    });
            if (CONFIG.isUseLog) {
                client.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC));
            }
            String baseUrl = CONFIG.baseUrl.endsWith("/") ? CONFIG.baseUrl : CONFIG.baseUrl + "/";
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
    }
}
