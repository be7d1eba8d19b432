/*
 * Models a response of code, msg and an InfoBean that holds a list of ListBean rows. Each row has
 * one int flag, added, and ten strings: an id, names, type names, an operator and five link
 * fields. The class only stores these values, and every String is null until set. Nothing checks
 * that the link fields are well formed or that they differ from each other.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class ChooseGoodsListBean {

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
         * getList returns the live list reference, null until setList is called.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * added is the only int in the row and reads 0 when never set, so an unset value looks
             * the same as an explicit 0.
             */
            private int added;
            /**
             * id is a String here, so ordering or comparison is by text: "10" sorts before "9".
             */
            private String id;
            private String myUrl;
            private String name;
            private String operator;
            /**
             * smalltypename and typename are separate fields with no link enforced between them.
             */
            private String smalltypename;
            private String typename;
            /**
             * url, myUrl and url1 to url3 are five independent strings; setting one never changes
             * another.
             */
            private String url;
            private String url1;
            private String url2;
            private String url3;

            public int getAdded() {
                return added;
            }

            public void setAdded(int added) {
                this.added = added;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMyUrl() {
                return myUrl;
            }

            public void setMyUrl(String myUrl) {
                this.myUrl = myUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getSmalltypename() {
                return smalltypename;
            }

            public void setSmalltypename(String smalltypename) {
                this.smalltypename = smalltypename;
            }

            public String getTypename() {
                return typename;
            }

            public void setTypename(String typename) {
                this.typename = typename;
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

            public String getUrl2() {
                return url2;
            }

            public void setUrl2(String url2) {
                this.url2 = url2;
            }

            public String getUrl3() {
                return url3;
            }

            public void setUrl3(String url3) {
                this.url3 = url3;
            }
        }
    }
}
