/*
 * Wraps a reply with an int code, a msg and an info object that holds two separate lists. Advert
 * entries carry op, url and type strings; media entries carry only url and type. The lists share
 * no storage, and nothing here merges or compares them, so an item in one has no link to any item
 * in the other.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class UIResourceListBean {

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

    public static class InfoBean {

        /**
         * Either list may be null on its own. The getters return the stored references, so edits
         * made through them change this object.
         */
        private List<AdvertListBean> advertList;
        private List<MediaListBean> mediaList;

        public List<AdvertListBean> getAdvertList() {
            return advertList;
        }

        public void setAdvertList(List<AdvertListBean> advertList) {
            this.advertList = advertList;
        }

        public List<MediaListBean> getMediaList() {
            return mediaList;
        }

        public void setMediaList(List<MediaListBean> mediaList) {
            this.mediaList = mediaList;
        }

        public static class AdvertListBean {

            /**
             * op exists only on adverts. Code that treats adverts and media alike through url and
             * type cannot read it from a media entry.
             */
            private String op;
            private String url;
            private String type;

            public String getOp() {
                return op;
            }

            public void setOp(String op) {
                this.op = op;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        public static class MediaListBean {

            private String url;
            /**
             * type is free text; no set of allowed values is checked here.
             */
            private String type;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
