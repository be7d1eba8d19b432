package com.lt.Utils.http;

public class OKhttpHeanInfo {
    public static String encodeHeadInfo(String headInfo) {
        StringBuffer unicode = new StringBuffer();
        int len = headInfo.length();
        for (int i = 0; i < len; i++) {
            char c = headInfo.charAt(i);
            if (c > 31 && c < 127) {
                unicode.append(c);
            } else {
                unicode.append(String.format("\\u%04x", Integer.valueOf(c)));
            }
        }
        return unicode.toString();
    }
}
