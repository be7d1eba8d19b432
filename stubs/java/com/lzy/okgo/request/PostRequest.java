// Stand-in for OkGo 3's POST request (com.lzy.okgo.request.PostRequest): form fields, multipart
// when files are added, or the caller's own body from upRequestBody.
package com.lzy.okgo.request;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends BaseRequest<T> {
    private final List<String[]> params = new ArrayList<>();
    private final Map<String, List<File>> files = new LinkedHashMap<>();
    private RequestBody requestBody;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> params(String key, String value) {
        params.add(new String[]{key, value});
        return this;
    }

    public PostRequest<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public PostRequest<T> addFileParams(String key, List<File> fileList) {
        files.put(key, fileList);
        return this;
    }

    public PostRequest<T> upRequestBody(RequestBody body) {
        requestBody = body;
        return this;
    }

    @Override
    okhttp3.Request build() {
        RequestBody body = requestBody;
        if (body == null && files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] p : params) {
                form.add(p[0], p[1] == null ? "" : p[1]);
            }
            body = form.build();
        } else if (body == null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] p : params) {
                multipart.addFormDataPart(p[0], p[1] == null ? "" : p[1]);
            }
            MediaType stream = MediaType.parse("application/octet-stream");
            for (Map.Entry<String, List<File>> e : files.entrySet()) {
                for (File f : e.getValue()) {
                    multipart.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(stream, f));
                }
            }
            body = multipart.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body).build();
    }
}
