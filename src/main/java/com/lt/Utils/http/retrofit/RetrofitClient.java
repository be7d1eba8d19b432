/*
 * Builds one shared RetrofitApi1 when the class is first initialized. Its client first moves every
 * request to the stored HOST, then logs it, then applies the socket and web host rewrites.
 */
package com.lt.Utils.http.retrofit;

import com.blankj.utilcode.util.SPUtils;
import com.lt.Utils.http.BaseUrlSocketInterceptor;
import com.lt.Utils.http.BaseUrlWebInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static final RetrofitApi1 RETROFIT_API;
    private static final long TIME_OUT = 10000;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The logger sits before the socket and web interceptors. It therefore records the URL
        // before those rewrites, with the isLocal and isWeb headers still present.
        OkHttpClient httpClient = builder.connectTimeout(10000, TimeUnit.MILLISECONDS).addInterceptor(new MoreBaseUrlInterceptor2()).addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)).addInterceptor(new BaseUrlSocketInterceptor()).addInterceptor(new BaseUrlWebInterceptor()).build();
        // HOST is read once here. An empty or malformed value throws during static init, which
        // leaves the class unusable for the life of the process.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(SPUtils.getInstance().getString("HOST")).addConverterFactory(GsonConverterFactory.create()).client(httpClient).build();
        RETROFIT_API = retrofit.create(RetrofitApi1.class);
    }

    public static RetrofitApi1 getRetrofitApi() {
        return RETROFIT_API;
    }
}
