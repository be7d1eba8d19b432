/*
 * Response shape with an integer code and a data part whose eg, goods and ui are each a single
 * string. The nested EgBean, GoodsBean and UiBean hold lists of strings instead. DataBean's fields
 * are typed String, not these classes, and nothing in this file converts one into the other. Every
 * class here is read-only.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class FileJson {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String eg;
        private String goods;
        private String ui;

        public String getEg() {
            return eg;
        }

        public String getGoods() {
            return goods;
        }

        public String getUi() {
            return ui;
        }

        /**
         * Three string lists under one entry; each list is null until filled.
         */
        public static class EgBean {

            private List<String> egmovie;
            private List<String> egpicture;
            private List<String> egword;

            public List<String> getEgmovie() {
                return egmovie;
            }

            public List<String> getEgpicture() {
                return egpicture;
            }

            public List<String> getEgword() {
                return egword;
            }
        }

        public static class GoodsBean {

            private List<String> name;

            public List<String> getName() {
                return name;
            }
        }

        public static class UiBean {

            private List<String> ad;
            private List<String> movie;
            private List<String> picture;
            private List<String> ui;

            public List<String> getAd() {
                return ad;
            }

            public List<String> getMovie() {
                return movie;
            }

            public List<String> getPicture() {
                return picture;
            }

            public List<String> getUi() {
                return ui;
            }
        }
    }
}
