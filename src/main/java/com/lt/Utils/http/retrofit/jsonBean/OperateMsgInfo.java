package com.lt.Utils.http.retrofit.jsonBean;

public class OperateMsgInfo {

    public static class InfoBean {
    }
}
