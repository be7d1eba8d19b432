// Stand-in for OkGo 3's request base (com.lzy.okgo.request): runs the built OkHttp request and
// hands the outcome to the callback on the main thread. Non-2xx replies and network failures go
// to onError; 2xx replies are converted by the callback and go to onSuccess.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

public abstract class BaseRequest<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String url;

    BaseRequest(String url) {
        this.url = url;
    }

    abstract okhttp3.Request build();

    /** The callback decides the body type (String or File), whatever T the request was made with. */
    public void execute(Callback<?> callback) {
        run(callback);
    }

    private <B> void run(final Callback<B> callback) {
        OkGo.getInstance().getOkHttpClient().newCall(build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                if (!raw.isSuccessful()) {
                    raw.close();
                    deliverError(callback, raw, new IOException("HTTP " + raw.code()));
                    return;
                }
                final B body;
                try {
                    body = callback.convertResponse(raw);
                } catch (Throwable t) {
                    deliverError(callback, raw, t);
                    return;
                } finally {
                    raw.close();
                }
                final Response<B> response = new Response<>(body, raw, null);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(response);
                    }
                });
            }
        });
    }

    private static <B> void deliverError(final Callback<B> callback, okhttp3.Response raw, Throwable t) {
        final Response<B> response = new Response<>(null, raw, t);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(response);
            }
        });
    }
}
