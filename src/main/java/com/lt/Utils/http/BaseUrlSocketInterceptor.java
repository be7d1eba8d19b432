package com.lt.Utils.http;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlSocketInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldHttpUrl1 = request.url();
        Request.Builder newBuilder = request.newBuilder();
        String payType = request.header("isLocal");
        if (TextUtils.isEmpty(payType)) {
            return chain.proceed(request);
        }
        // A header value that is not a number throws NumberFormatException here, before any host
        // check is made.
        int isLocalPay = Integer.parseInt(payType);
        newBuilder.removeHeader("isLocal");
        if (!("http://" + oldHttpUrl1.uri().getHost() + ":" + oldHttpUrl1.uri().getPort() + "/").equals("http://203.0.113.10:11110/")) {
            return chain.proceed(request);
        }
        if (isLocalPay == 1) {
            return chain.proceed(request);
        }
        // Any non-local pay request is redirected to the remote pay host
        HttpUrl newBaseUrl2 = HttpUrl.parse("https://pay.shop.example:11111/");
        // Only the scheme, host and port are swapped, so a request to /a?b=1 keeps that path and
        // query on the pay host.
        return chain.proceed(newBuilder.url(oldHttpUrl1.newBuilder().scheme(newBaseUrl2.uri().getScheme()).host(newBaseUrl2.host()).port(newBaseUrl2.port()).build()).build());
    }
}
