// Stand-in for LeopardKit's download listener (com.yuan.leopardkit.interfaces), as the download
// screen implements it. All calls come on the main thread.
package com.yuan.leopardkit.interfaces;

public interface IDownloadProgress {
    void onProgress(long key, long progress, long total, boolean done);

    void onSucess(String result);

    void onFailed(Throwable e, String msg);
}
