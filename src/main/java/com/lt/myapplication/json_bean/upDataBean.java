/*
 * Holds a response's status code and an InfoBean with a single int, isNew; there is no msg field.
 * getInfo() is null until set, and isNew reads 0.
 */
package com.lt.myapplication.json_bean;

public class upDataBean {

    private int code;
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        private int isNew;

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }
    }
}
