/*
 * Pairs a download record of the leopardkit library with three settable strings: an app name, an
 * introduction and a mark. The nested InfoBean carries only a file name, with a getter and no
 * setter.
 */
package com.lt.myapplication.bean;

import com.yuan.leopardkit.download.model.DownloadInfo;

public class DownLoadModel {

    private String appName;
    private DownloadInfo info;
    private String introduction;
    private String mark;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public DownloadInfo getInfo() {
        return info;
    }

    public void setInfo(DownloadInfo info) {
        this.info = info;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public static class InfoBean {

        private String fileName;

        public String getFileName() {
            return fileName;
        }
    }
}
