/*
 * Holds a status code, message and an InfoBean whose list holds one ListBean per material line,
 * with name, num, unit, totalPrice, operate and url, all as strings. No code links the entries to
 * each other or to any grand total. A caller that wants a sum must parse each entry's totalPrice
 * and add the values itself.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class OrderMaterialTotalList {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            /**
             * num and unit are separate strings, so a label such as "3 kg" comes from joining num
             * "3" with unit "kg".
             */
            private String num;
            private String operate;
            /**
             * Stored per line as text: parsing "12.50" and "7.50" with Double.parseDouble and
             * adding them gives 20.0.
             */
            private String totalPrice;
            private String unit;
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
