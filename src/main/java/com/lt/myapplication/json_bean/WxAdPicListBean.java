/*
 * Holds a response whose info is one object carrying an operator, an int status and eleven
 * separate url Strings. Values pass through setters and getters unchanged. Unset urls read null
 * and status reads 0.
 */
package com.lt.myapplication.json_bean;

public class WxAdPicListBean {

    private int code;
    private String msg;
    private InfoBean info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * A single object rather than a list, so the number of url slots is fixed by its fields.
     */
    public static class InfoBean {

        private String operator;
        /**
         * An int that reads 0 until set.
         */
        private int status;
        /**
         * url, url1 to url4 and url11 to url44 are independent Strings; nothing pairs or orders
         * them, and any one left unset reads null, so check each before use.
         */
        private String url;
        private String url1;
        private String url11;
        private String url2;
        private String url22;
        private String url3;
        private String url33;
        private String url4;
        private String url44;

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl1() {
            return url1;
        }

        public void setUrl1(String url1) {
            this.url1 = url1;
        }

        public String getUrl11() {
            return url11;
        }

        public void setUrl11(String url11) {
            this.url11 = url11;
        }

        public String getUrl2() {
            return url2;
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }

        public String getUrl22() {
            return url22;
        }

        public void setUrl22(String url22) {
            this.url22 = url22;
        }

        public String getUrl3() {
            return url3;
        }

        public void setUrl3(String url3) {
            this.url3 = url3;
        }

        public String getUrl33() {
            return url33;
        }

        public void setUrl33(String url33) {
            this.url33 = url33;
        }

        public String getUrl4() {
            return url4;
        }

        public void setUrl4(String url4) {
            this.url4 = url4;
        }

        public String getUrl44() {
            return url44;
        }

        public void setUrl44(String url44) {
            this.url44 = url44;
        }
    }
}
