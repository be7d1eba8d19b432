/*
 * Holds an image's full URL and name as two independent strings, each read and replaced through
 * its own getter and setter.
 */
package com.lt.myapplication.json_bean;

public class AdAddImgBean {
    private String fullUrl;
    private String imgName;

    public String getFullUrl() {
        return fullUrl;
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }
}
