/*
 * Holds a two-field result, an int code and a text, each read and written through a plain getter
 * and setter.
 */
package com.lt.myapplication.json_bean;

public class MaterielSubBean {

    private int code;
    private String text;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
