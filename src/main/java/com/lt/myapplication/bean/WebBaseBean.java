/*
 * Holds one integer code, readable through its getter; the class has no setter.
 */
package com.lt.myapplication.bean;

public class WebBaseBean {

    private int code;

    public int getCode() {
        return code;
    }
}
