// Stand-in for LeopardKit's DownloadInfo (com.yuan.leopardkit.download.model): one download task
// (url, target file, bytes done, total length, state). States: 0 new, 1 ready, 2 downloading,
// 3 paused, 4 failed, 5 finished.
package com.yuan.leopardkit.download.model;

public class DownloadInfo {
    private String url;
    private String fileSavePath;
    private String fileName;
    private volatile long progress;
    private volatile long fileLength;
    private volatile int state;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public void setFileSavePath(String fileSavePath) {
        this.fileSavePath = fileSavePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
