/*
 * Read-only shape of a response whose info holds a list of records, each with an integer id and
 * text fields for operate, space, true_name and username. The outer class only nests InfoBean, and
 * no setters exist; space is kept as text.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class CwSpaceBean {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String operate;
            private String space;
            private String true_name;
            private String username;

            public int getId() {
                return id;
            }

            public String getOperate() {
                return operate;
            }

            public String getSpace() {
                return space;
            }

            public String getTrue_name() {
                return true_name;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
