/*
 * Mutable holder of four strings, id, name, picName and url, each with a plain getter and setter.
 * Nothing is checked or derived, and every field stays null until it is set.
 */
package com.lt.myapplication.bean;

public class AddGoodPic {

    private String id;
    private String name;
    private String picName;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicName() {
        return picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
