/*
 * Lazily builds a shared Request_Interface on an OkHttp client that has both host-rewriting
 * interceptors and a body logger. The base URL is read from the stored "HOST" setting when the
 * instance is built. Refrash clears the cached instance, so the next getRequestInterface call
 * rebuilds it with the current HOST.
 */
package com.lt.Utils.http;

import com.blankj.utilcode.util.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitApi {
    private static final int DEFAULT_TIMEOUT = 10;
    private static volatile Request_Interface request_interface = null;
    private static Retrofit retrofit = null;
    private static Retrofit retrofit1 = null;
    private static String token = "";

    public static Request_Interface getRequestInterface() {
        if (request_interface == null) {
            synchronized (Request_Interface.class) {
                request_interface = provideRetrofit().create(Request_Interface.class);
            }
        }
        return request_interface;
    }

    public static void Refrash() {
        request_interface = null;
    }

    private static Retrofit provideRetrofit() {
        LogInterceptor logInterceptor = new LogInterceptor();
        logInterceptor.setLevel(LogInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).addInterceptor(new BaseUrlSocketInterceptor()).addInterceptor(new BaseUrlWebInterceptor()).addInterceptor(logInterceptor).build();
        // An empty or malformed HOST makes baseUrl throw IllegalArgumentException, and that
        // surfaces from getRequestInterface.
        Retrofit build = new Retrofit.Builder().baseUrl(SPUtils.getInstance().getString("HOST")).addConverterFactory(GsonConverterFactory.create()).client(client).build();
        retrofit = build;
        return build;
    }
}
