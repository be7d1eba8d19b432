/*
 * Mutable holder with an int code, an int num, a testCode and text, each with getter and setter.
 * Ints start at 0 and strings at null, so a code of 0 cannot be told apart from one never set.
 */
package com.lt.myapplication.bean;

public class SocketBaseBean {

    private int code;
    private int num;
    private String testCode;
    private String text;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTestCode() {
        return testCode;
    }

    public void setTestCode(String testCode) {
        this.testCode = testCode;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
