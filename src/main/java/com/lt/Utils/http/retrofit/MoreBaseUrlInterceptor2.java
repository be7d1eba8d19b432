/*
 * Replaces the scheme, host and port of every request with those of the stored "HOST" setting,
 * keeping path and query. The setting is read again on each request, so a change takes effect
 * without rebuilding the client.
 */
package com.lt.Utils.http.retrofit;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MoreBaseUrlInterceptor2 implements Interceptor {
    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldHttpUrl1 = request.url();
        Request.Builder newBuilder = request.newBuilder();
        // A missing or unparsable HOST yields null, and the request then fails
        // with an IOException.
        HttpUrl newBaseUrl = HttpUrl.parse(SPUtils.getInstance().getString("HOST"));
        Log.e("GGGGGGG", "intercept: -->" + newBaseUrl);
        if (newBaseUrl == null) {
            throw new IOException("HOST is missing or malformed");
        }
        return chain.proceed(newBuilder.url(oldHttpUrl1.newBuilder().scheme(newBaseUrl.scheme()).host(newBaseUrl.host()).port(newBaseUrl.port()).build()).build());
    }
}
