// Stand-in for LeopardKit's entry point (com.yuan.leopardkit.LeopardHttp): registers a download
// task with the manager and binds the listener that gets its progress.
package com.yuan.leopardkit;

import com.yuan.leopardkit.download.DownLoadManager;
import com.yuan.leopardkit.download.model.DownloadInfo;
import com.yuan.leopardkit.interfaces.IDownloadProgress;

public class LeopardHttp {
    private LeopardHttp() {
    }

    public static void DWONLOAD(DownloadInfo info, IDownloadProgress listener) {
        DownLoadManager.getManager().addTask(info, listener);
    }
}
