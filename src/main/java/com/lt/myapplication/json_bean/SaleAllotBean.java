/*
 * The outer class declares no fields or methods and serves only as a namespace for InfoBean, so a
 * SaleAllotBean instance itself carries no data. InfoBean wraps a list of ListBean records whose
 * fields are all Strings, stored and returned without conversion or checks. Callers build or read
 * the data through InfoBean directly, not through an outer object.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class SaleAllotBean {

    /**
     * Static nested, so it is created without an outer instance, as new SaleAllotBean.InfoBean().
     */
    public static class InfoBean {

        /**
         * Stored and returned by reference, and null until setList is called.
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
             * flow_balance, sms_num and usedSMSNum hold numeric-looking values as Strings;
             * comparing used against total, for example, needs both parsed by the caller.
             */
            private String flow_balance;
            /**
             * isLocal is a String, so checks against it compare text and must allow for null.
             */
            private String isLocal;
            private String operate;
            private String passwd;
            private String remark;
            private String sms_num;
            private String space;
            private String text;
            private String usedSMSNum;
            private String username;

            /**
             * Snake_case fields keep their underscore in the accessor names, such as
             * getFlow_balance and getSms_num.
             */
            public String getFlow_balance() {
                return flow_balance;
            }

            public void setFlow_balance(String flow_balance) {
                this.flow_balance = flow_balance;
            }

            public String getIsLocal() {
                return isLocal;
            }

            public void setIsLocal(String isLocal) {
                this.isLocal = isLocal;
            }

            public String getOperate() {
                return operate;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            public String getPasswd() {
                return passwd;
            }

            public void setPasswd(String passwd) {
                this.passwd = passwd;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getUsedSMSNum() {
                return usedSMSNum;
            }

            public void setUsedSMSNum(String usedSMSNum) {
                this.usedSMSNum = usedSMSNum;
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
