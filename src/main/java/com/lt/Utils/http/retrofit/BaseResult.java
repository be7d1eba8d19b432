/*
 * Holds a result code and message; isSuccess is true only when code is 200.
 */
package com.lt.Utils.http.retrofit;

public class BaseResult {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
