/*
 * Mutable holder for a root code/msg pair and an InfoBean that carries a list of ListBean entries
 * plus two summary Strings, totalNum and totalPrice. Callers read entries through
 * getInfo().getList(), and each step may be null. The root and InfoBean have getters and setters,
 * while ListBean has getters only.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class ReplenishmentOrderListBean {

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
        /**
         * totalNum and totalPrice are set apart from the list; nothing recomputes them from the
         * entries, so they can disagree with the list if only one side is changed.
         */
        private String totalNum;
        private String totalPrice;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * ListBean has no setters, so its private fields can only be filled by something that
         * writes them directly; an instance made with new returns null from every getter.
         */
        public static class ListBean {

            private String createTime;
            /**
             * The snake_case names carry into the accessors, such as getMachine_code, so the bean
             * property names keep the underscore.
             */
            private String machine_code;
            private String material_flag;
            private String material_url;
            private String name;
            /**
             * num is text, so it must be parsed before arithmetic and can be null.
             */
            private String num;
            private String operate;
            private String unit_flag;

            public String getCreateTime() {
                return createTime;
            }

            public String getMachine_code() {
                return machine_code;
            }

            public String getMaterial_flag() {
                return material_flag;
            }

            public String getMaterial_url() {
                return material_url;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public String getOperate() {
                return operate;
            }

            public String getUnit_flag() {
                return unit_flag;
            }
        }
    }
}
