/*
 * Holds an int code, a msg string and one info object with image URL, operator and video URL
 * strings. info is a single object, not a list, and it is null until setInfo is called.
 */
package com.lt.myapplication.json_bean;

public class AdvertByIdBean {

    private int code;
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

    /**
     * All three fields are independent Strings with no checks, so an entry may have an image URL,
     * a video URL, both or neither.
     */
    public static class InfoBean {

        private String imgUrl;
        private String operator;
        private String videoUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
