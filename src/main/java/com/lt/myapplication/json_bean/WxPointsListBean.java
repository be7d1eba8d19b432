/*
 * Holds a response of status code, message and an InfoBean wrapping a list of ListBean rows. Each
 * row mixes three String fields with one int, way; all pass through getters and setters unchanged,
 * and nested objects stay null until set.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class WxPointsListBean {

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

            /**
             * createTime is held as text, so ordering or comparing rows by it is a string
             * comparison unless the caller parses it.
             */
            private String createTime;
            private String operator;
            private String pointsValue;
            /**
             * The only primitive in the row: it reads 0 when never set, so an unset value cannot
             * be told apart from an explicit 0.
             */
            private int way;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getPointsValue() {
                return pointsValue;
            }

            public void setPointsValue(String pointsValue) {
                this.pointsValue = pointsValue;
            }

            public int getWay() {
                return way;
            }

            public void setWay(int way) {
                this.way = way;
            }
        }
    }
}
