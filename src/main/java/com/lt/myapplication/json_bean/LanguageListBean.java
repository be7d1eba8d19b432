/*
 * Holds a list of languages, each with an int id, a name and an operate string, together with a
 * status code and a message. The list sits directly on the outer bean rather than inside an info
 * object.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class LanguageListBean {

    private int code;
    private List<InfoBean> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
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
         * A primitive int, so an entry whose id was never set reads 0.
         */
        private int language_id;
        private String name;
        private String operate;

        public int getLanguage_id() {
            return language_id;
        }

        public void setLanguage_id(int language_id) {
            this.language_id = language_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOperate() {
            return operate;
        }

        public void setOperate(String operate) {
            this.operate = operate;
        }
    }
}
