/*
 * Holds a result made of a message, an integer code and one info object with color settings. The
 * settings are a dozen strings for named areas, plus id, status, operator and a gmtModify number.
 * Setters store their argument unchanged and getters return it. The strings are not parsed or
 * checked here, so any format check belongs to the code that reads them.
 */
package com.lt.myapplication.json_bean;

public class WxColorListBean {

    private String msg;
    /**
     * A primitive int that reads 0 until set, so an unset code cannot be told apart from an
     * explicit 0.
     */
    private int code;
    private InfoBean info;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    /**
     * Has the same fields as WXUIListBean.InfoBean.WxColorBean but is a separate type. Code that
     * has one of them and needs the other must copy each field by hand.
     */
    public static class InfoBean {

        private String colorbg;
        private String colordesc;
        private String colorborder;
        private String colorfooter;
        private String colorfootertext1;
        /**
         * A long, so large values are kept without truncation. It reads 0 until set.
         */
        private long gmtModify;
        /**
         * status and id are primitives that default to 0, while every color string defaults to
         * null.
         */
        private int status;
        private String colortitle;
        private String colorfootertext2;
        private int id;
        private String colorlable;
        private String colorpartbg;
        private String colorheadertext;
        private String colorheader;
        private String operator;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getColortitle() {
            return colortitle;
        }

        public void setColortitle(String colortitle) {
            this.colortitle = colortitle;
        }

        public String getColordesc() {
            return colordesc;
        }

        public void setColordesc(String colordesc) {
            this.colordesc = colordesc;
        }

        public String getColorpartbg() {
            return colorpartbg;
        }

        public void setColorpartbg(String colorpartbg) {
            this.colorpartbg = colorpartbg;
        }

        public String getColorheader() {
            return colorheader;
        }

        public void setColorheader(String colorheader) {
            this.colorheader = colorheader;
        }

        public String getColorheadertext() {
            return colorheadertext;
        }

        public void setColorheadertext(String colorheadertext) {
            this.colorheadertext = colorheadertext;
        }

        public String getColorfooter() {
            return colorfooter;
        }

        public void setColorfooter(String colorfooter) {
            this.colorfooter = colorfooter;
        }

        public String getColorfootertext1() {
            return colorfootertext1;
        }

        public void setColorfootertext1(String colorfootertext1) {
            this.colorfootertext1 = colorfootertext1;
        }

        public String getColorfootertext2() {
            return colorfootertext2;
        }

        public void setColorfootertext2(String colorfootertext2) {
            this.colorfootertext2 = colorfootertext2;
        }

        public String getColorborder() {
            return colorborder;
        }

        public void setColorborder(String colorborder) {
            this.colorborder = colorborder;
        }

        /**
         * The accessor names follow the field spelling colorlable, so code that finds properties
         * by name must use that exact spelling.
         */
        public String getColorlable() {
            return colorlable;
        }

        public void setColorlable(String colorlable) {
            this.colorlable = colorlable;
        }

        public String getColorbg() {
            return colorbg;
        }

        public void setColorbg(String colorbg) {
            this.colorbg = colorbg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns 0 on an object whose gmtModify was never set.
         */
        public long getGmtModify() {
            return gmtModify;
        }

        public void setGmtModify(long gmtModify) {
            this.gmtModify = gmtModify;
        }
    }

}
