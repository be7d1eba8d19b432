/*
 * Nests three levels of holders: the outer object carries a status code, message and an InfoBean,
 * the InfoBean carries a list of ListBean entries, and each entry describes one item by name,
 * version, url, description, test code and upload time, all as strings. Readers walk getInfo() and
 * then getList() to reach the entries. Neither step is guarded or defaulted, so either call may
 * return null.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class MotherboadUpdateListBaen {

    private int code;
    /**
     * Stays null until setInfo is called, so getInfo().getList() throws a NullPointerException
     * when the holder was never filled.
     */
    private InfoBean info;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field is a String, including uploadTime and version, so any ordering or comparison
         * of versions is left to the caller and works on text.
         */
        public static class ListBean {

            private String description;
            private String name;
            private String testCode;
            private String uploadTime;
            private String url;
            private String version;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTestCode() {
                return testCode;
            }

            public void setTestCode(String testCode) {
                this.testCode = testCode;
            }

            public String getUploadTime() {
                return uploadTime;
            }

            public void setUploadTime(String uploadTime) {
                this.uploadTime = uploadTime;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }
    }
}
