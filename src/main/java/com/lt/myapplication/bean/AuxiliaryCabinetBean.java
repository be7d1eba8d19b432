/*
 * Response shape with an integer code and a list of entries. Each entry has a name, two integer
 * counts, an id, an operator and a url. Only id has a setter, so it is the one field callers can
 * change once the object is filled.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class AuxiliaryCabinetBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String goodName;
        private int hdrl;
        private int id;
        private int lefts;
        private String operator;
        private String url;

        public String getGoodName() {
            return goodName;
        }

        public int getHdrl() {
            return hdrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLefts() {
            return lefts;
        }

        public String getOperator() {
            return operator;
        }

        public String getUrl() {
            return url;
        }
    }
}
