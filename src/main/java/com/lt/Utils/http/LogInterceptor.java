/*
 * Logs the HTTP calls that pass through an OkHttp chain when the level is BODY, and passes them
 * through untouched at NONE. Before proceeding, it logs the method, url, headers and full request
 * body. After the response arrives, it logs the code, url, elapsed milliseconds and a copied
 * response body, then returns the original response.
 */
package com.lt.Utils.http;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs the app's HTTP traffic. At Level.BODY each request is logged with its url, headers and body,
 * and each response with its code, time taken and body; at Level.NONE (the default) nothing is.
 */
public class LogInterceptor implements Interceptor {
    private static final String TAG = "LogInterceptor";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        NONE,
        BODY
    }

    /**
     * volatile so that a setLevel call on one thread is seen by intercept calls running on other
     * threads.
     */
    private volatile Level level = Level.NONE;

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder sent = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url())
                .append('\n').append(request.headers());
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            // writeTo copies the whole request body into memory before the call goes on, so large
            // uploads are held twice while logging.
            requestBody.writeTo(buffer);
            sent.append(buffer.readString(charset(requestBody.contentType())));
        }
        Log.d(TAG, sent.toString());

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Converts nanoseconds to whole milliseconds by truncation. For example, 2,500,000 ns /
        // 1,000,000 = 2 ms.
        long tookMs = (System.nanoTime() - start) / 1000000;
        ResponseBody responseBody = response.body();
        String body = "";
        if (responseBody != null) {
            // Reads a copy, so the caller still gets the whole body.
            body = response.peekBody(Long.MAX_VALUE).string();
        }
        Log.d(TAG, "<-- " + response.code() + ' ' + response.request().url() + " (" + tookMs + "ms)\n" + body);
        return response;
    }

    private static Charset charset(MediaType contentType) {
        // Uses the charset named in the content type when there is one; a missing charset or a
        // null content type falls back to UTF-8.
        Charset charset = contentType == null ? null : contentType.charset(UTF8);
        return charset == null ? UTF8 : charset;
    }
}
