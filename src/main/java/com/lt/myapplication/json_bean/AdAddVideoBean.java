package com.lt.myapplication.json_bean;

/**
 * Holds a single video name string, which stays null until setVideoName is called.
 */
public class AdAddVideoBean {

    private String videoName;

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
