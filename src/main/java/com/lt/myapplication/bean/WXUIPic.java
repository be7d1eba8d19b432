/*
 * Mutable picture entry: name, size, stage, url and a visable flag with full accessors, plus
 * operator and picName that can only be written. visable starts false until set.
 */
package com.lt.myapplication.bean;

public class WXUIPic {

    private String name;
    private String size;
    private String stage;
    private String url;
    private boolean visable;
    /**
     * operator and picName have setters but no getters, so code holding a WXUIPic cannot read them
     * back.
     */
    private String operator;
    private String picName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isVisable() {
        return visable;
    }

    public void setVisable(boolean visable) {
        this.visable = visable;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }
}
