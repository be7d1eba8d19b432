/*
 * Holds an int code and a double info value, each read and written only through its plain getter
 * and setter.
 */
package com.lt.myapplication.json_bean;

public class AmountToBeRechargedBean {

    private int code;
    private double info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getInfo() {
        return info;
    }

    public void setInfo(double info) {
        this.info = info;
    }
}
