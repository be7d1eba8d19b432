/*
 * Models a response of code, msg and an InfoBean that holds an overall totalMoney string plus a
 * list of per-cashType totals. Only getters are present below the outer level, and nothing in this
 * class assigns the nested fields. A new instance therefore reads null and 0 throughout.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class CashRecordTotalBean {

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
         * totalMoney is text and is not computed from the list entries; the two are stored
         * independently.
         */
        private String totalMoney;
        private List<ListBean> list;

        public String getTotalMoney() {
            return totalMoney;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * This has the same field names as CrashListBean's innermost ListBean, but they are
         * separate types and are not interchangeable.
         */
        public static class ListBean {

            private int cashType;
            private String totalMoney;

            public int getCashType() {
                return cashType;
            }

            public String getTotalMoney() {
                return totalMoney;
            }
        }
    }
}
