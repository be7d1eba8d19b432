// Stand-in for XUpdate's network interface (com.xuexiang.xupdate.proxy.IUpdateHttpService): the
// app supplies the implementation (com.lt.Utils.http.OKHttpUpdateHttpService). Callbacks may
// come on any thread; the update check moves them to the main thread itself.
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

public interface IUpdateHttpService {

    /** GET url with params as query parameters; the reply body goes to callBack.onSuccess. */
    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    /** POST url with params as the body; the reply body goes to callBack.onSuccess. */
    void asyncPost(String url, Map<String, Object> params, Callback callBack);

    /** Saves url as path/fileName, reporting progress (0 to 1) while it runs. */
    void download(String url, String path, String fileName, DownloadCallback callback);

    /** Stops the download of url started by download. */
    void cancelDownload(String url);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }

    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
