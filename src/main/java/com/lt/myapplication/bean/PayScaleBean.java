/*
 * List of named entries, each with an id and a double scale, wrapped in InfoBean. Only scale can
 * be changed in code; id and name have no setters and stay null unless filled reflectively.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class PayScaleBean {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String name;
            private double scale;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public double getScale() {
                return scale;
            }

            public void setScale(double scale) {
                this.scale = scale;
            }
        }
    }
}
