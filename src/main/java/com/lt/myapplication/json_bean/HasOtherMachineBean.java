/*
 * Holds a reply whose info is a bare int rather than an object or a list, beside the usual int
 * code and msg string. info reads 0 until setInfo is called.
 */
package com.lt.myapplication.json_bean;

public class HasOtherMachineBean {

    private int code;
    private int info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
