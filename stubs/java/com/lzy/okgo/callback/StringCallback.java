// Stand-in for OkGo 3's StringCallback (com.lzy.okgo.callback): the reply body as text.
package com.lzy.okgo.callback;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body() == null ? null : response.body().string();
    }
}
