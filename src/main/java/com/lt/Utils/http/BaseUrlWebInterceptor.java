package com.lt.Utils.http;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlWebInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldHttpUrl1 = request.url();
        Request.Builder newBuilder = request.newBuilder();
        if (TextUtils.isEmpty(request.header("isWeb"))) {
            return chain.proceed(request);
        }
        newBuilder.removeHeader("isWeb");
        HttpUrl newBaseUrl2 = null;
        if (!oldHttpUrl1.uri().getHost().equals("203.0.113.10")) {
            if (oldHttpUrl1.uri().getHost().equals("pay.shop.example")) {
                // The URL has no port, so port() gives the https default of 443.
                newBaseUrl2 = HttpUrl.parse("https://www.shop.example");
            } else if (oldHttpUrl1.uri().getHost().equals("203.0.113.20")) {
                newBaseUrl2 = HttpUrl.parse("http://203.0.113.20:8888/");
            } else {
                return chain.proceed(request);
            }
        } else {
            newBaseUrl2 = HttpUrl.parse("http://203.0.113.10:8006/");
        }
        if (newBaseUrl2 == null) {
            return chain.proceed(request);
        }
        // The header removed above is only absent on this rewritten request.
        return chain.proceed(newBuilder.url(oldHttpUrl1.newBuilder().scheme(newBaseUrl2.uri().getScheme()).host(newBaseUrl2.host()).port(newBaseUrl2.port()).build()).build());
    }
}
