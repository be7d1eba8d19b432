/*
 * Carries a status code, message and an InfoBean that combines account totals with a per-operator
 * breakdown. The InfoBean holds expireTime and paired total and used counts for sms and space,
 * plus a list of ListBean rows. Each row has an int id and strings for operate, sms_num, space,
 * true_name and username. All quantities are strings, so any remaining amount has to be parsed and
 * worked out by the caller.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class OperatorStorge {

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
         * expireTime is text rather than a date type, so any comparison with the current time is
         * left to the caller.
         */
        private String expireTime;
        private List<ListBean> list;
        /**
         * Totals and used counts are strings, so the remainder comes from parsing both: smsTotal
         * "500" and smsUsed "120" give 380. A null or non-numeric value makes Integer.parseInt
         * throw NumberFormatException.
         */
        private String smsTotal;
        private String smsUsed;
        private String spaceTotal;
        private String spaceUsed;

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getSmsTotal() {
            return smsTotal;
        }

        public void setSmsTotal(String smsTotal) {
            this.smsTotal = smsTotal;
        }

        public String getSmsUsed() {
            return smsUsed;
        }

        public void setSmsUsed(String smsUsed) {
            this.smsUsed = smsUsed;
        }

        public String getSpaceTotal() {
            return spaceTotal;
        }

        public void setSpaceTotal(String spaceTotal) {
            this.spaceTotal = spaceTotal;
        }

        public String getSpaceUsed() {
            return spaceUsed;
        }

        public void setSpaceUsed(String spaceUsed) {
            this.spaceUsed = spaceUsed;
        }

        public static class ListBean {

            /**
             * Primitive int, so it reads as 0 rather than null when never set.
             */
            private int id;
            private String operate;
            /**
             * The underscore names carry into the accessor names, giving getSms_num, getTrue_name
             * and their setters.
             */
            private String sms_num;
            private String space;
            private String true_name;
            private String username;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getSms_num() {
                return sms_num;
            }

            public void setSms_num(String sms_num) {
                this.sms_num = sms_num;
            }

            public String getSpace() {
                return space;
            }

            public void setSpace(String space) {
                this.space = space;
            }

            public String getTrue_name() {
                return true_name;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
