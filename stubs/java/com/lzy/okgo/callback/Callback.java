// Stand-in for OkGo 3's callback base (com.lzy.okgo.callback): converts a 2xx reply to the body
// type on the network thread; onSuccess / onError / downloadProgress run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class Callback<T> {

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        if (response.getException() != null) {
            response.getException().printStackTrace();
        }
    }

    public void downloadProgress(Progress progress) {
    }
}
