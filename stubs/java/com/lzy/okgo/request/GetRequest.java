// Stand-in for OkGo 3's GET request (com.lzy.okgo.request.GetRequest): a plain GET of the url.
package com.lzy.okgo.request;

public class GetRequest<T> extends BaseRequest<T> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    okhttp3.Request build() {
        return new okhttp3.Request.Builder().url(url).get().build();
    }
}
