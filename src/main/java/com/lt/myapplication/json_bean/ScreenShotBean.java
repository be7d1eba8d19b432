/*
 * Flat mutable holder of two ints, code and screenStatus, and two Strings, data and text, with no
 * nesting; unset ints read 0 and unset Strings read null.
 */
package com.lt.myapplication.json_bean;

public class ScreenShotBean {

    private int code;
    /**
     * data is stored and returned as given, with no decoding done here.
     */
    private String data;
    private int screenStatus;
    private String text;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getScreenStatus() {
        return screenStatus;
    }

    public void setScreenStatus(int screenStatus) {
        this.screenStatus = screenStatus;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
