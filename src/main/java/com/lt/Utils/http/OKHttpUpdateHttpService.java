/*
 * Provides XUpdate's network layer through a single OkHttp client. asyncGet and asyncPost turn the
 * params map into query parameters or a form body, and both go through enqueue. enqueue passes the
 * body text to the callback on a 2xx response and an IOException on any other response or failure.
 * download streams a GET response into path/fileName and reports start, progress, success or
 * error. While a download runs, its Call stays in a map keyed by url so cancelDownload can stop
 * it. Callbacks arrive on OkHttp's dispatcher threads.
 */
package com.lt.Utils.http;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * XUpdate's network layer over OkHttp: the version check request (GET or POST with the common
 * parameters) and the download of the new apk, which can be cancelled by its url.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {
    /**
     * The 20-second connect and read timeouts apply to version checks and downloads alike.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    /**
     * A concurrent map, because entries are added on the calling thread and removed from OkHttp
     * callback threads or by cancelDownload. A second download of the same url replaces the first
     * one's entry.
     */
    private final Map<String, Call> downloads = new ConcurrentHashMap<>();

    @Override
    public void asyncGet(String url, Map<String, Object> params, final Callback callBack) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // Each value goes through String.valueOf, so a null value is sent as the text "null".
            urlBuilder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        enqueue(new Request.Builder().url(urlBuilder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, final Callback callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            body.add(param.getKey(), String.valueOf(param.getValue()));
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), callBack);
    }

    private void enqueue(Request request, final Callback callBack) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the body on both branches; on the success branch,
                // string() reads it fully first.
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) {
                        callBack.onSuccess(body.string());
                    } else {
                        callBack.onError(new IOException("HTTP " + response.code()));
                    }
                }
            }
        });
    }

    @Override
    public void download(final String url, final String path, final String fileName, final DownloadCallback callback) {
        // onStart fires synchronously, before the request is queued.
        callback.onStart();
        Call call = client.newCall(new Request.Builder().url(url).get().build());
        downloads.put(url, call);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloads.remove(url);
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path, fileName);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The target directory is created before the file is opened for writing.
                    file.getParentFile().mkdirs();
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            // Progress is reported only when the length is known, because
                            // contentLength() is -1 otherwise. For example, 4096 of 16384 bytes
                            // gives 0.25.
                            if (total > 0) {
                                callback.onProgress(done / (float) total, total);
                            }
                        }
                    }
                    // Called only after both streams have closed, so the file is complete when the
                    // callback receives it.
                    callback.onSuccess(file);
                } catch (IOException e) {
                    callback.onError(e);
                } finally {
                    // Runs after success, error or a read broken by cancel, so a finished download
                    // never stays tracked.
                    downloads.remove(url);
                }
            }
        });
    }

    @Override
    public void cancelDownload(String url) {
        // The entry is removed before cancelling. An unknown or already-finished url gives null,
        // and nothing happens.
        Call call = downloads.remove(url);
        if (call != null) {
            call.cancel();
        }
    }
}
