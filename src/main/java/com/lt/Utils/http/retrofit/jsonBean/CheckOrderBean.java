/*
 * Holds a list of order records with amounts, status flags, invoice references, codes and
 * timestamps, exposed only through getters. The class contains no logic or setters, so each value
 * is exactly what was assigned from outside it. Unset fields read as 0, 0.0 or null according to
 * their type.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class CheckOrderBean {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * amount is a double while price and totalNum are strings, so comparing or summing
             * them needs the strings parsed first.
             */
            private double amount;
            /**
             * auditStatus, orderStatus, payStatus, salerAuditStatus and the is-prefixed ints are
             * flags whose meanings this class does not define; each reads 0 when unset.
             */
            private int auditStatus;
            /**
             * Times and dates, including createTime, auditTime, date, payTime and payTimeStr, are
             * kept as raw strings with no parsing here.
             */
            private String auditTime;
            private String createTime;
            private String date;
            private int id;
            private String invoiceCode;
            /**
             * invoiceId is an int, while invoiceCode is a separate string; one is not derived from
             * the other.
             */
            private int invoiceId;
            private int isAdd;
            private int isInvoice;
            private int isNeedInvoice;
            /**
             * new_code and old_code keep their underscore names, unlike the camelCase fields
             * around them, and are read through getNew_code and getOld_code.
             */
            private String new_code;
            private String old_code;
            private int onLine;
            private String operate;
            private String operator;
            private String orderNo;
            private int orderStatus;
            private int payStatus;
            private String payTime;
            private String payTimeStr;
            private String price;
            private int salerAuditStatus;
            private String serverName;
            private String source;
            private int spaceNum;
            private String totalNum;

            /**
             * Every accessor below is a plain getter with no conversion or defaulting.
             */
            public double getAmount() {
                return amount;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDate() {
                return date;
            }

            public int getId() {
                return id;
            }

            public String getInvoiceCode() {
                return invoiceCode;
            }

            public int getInvoiceId() {
                return invoiceId;
            }

            public int getIsAdd() {
                return isAdd;
            }

            public int getIsInvoice() {
                return isInvoice;
            }

            public int getIsNeedInvoice() {
                return isNeedInvoice;
            }

            public String getNew_code() {
                return new_code;
            }

            public String getOld_code() {
                return old_code;
            }

            public int getOnLine() {
                return onLine;
            }

            public String getOperate() {
                return operate;
            }

            public String getOperator() {
                return operator;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getPayTimeStr() {
                return payTimeStr;
            }

            public String getPrice() {
                return price;
            }

            public int getSalerAuditStatus() {
                return salerAuditStatus;
            }

            public String getServerName() {
                return serverName;
            }

            public String getSource() {
                return source;
            }

            public int getSpaceNum() {
                return spaceNum;
            }

            public String getTotalNum() {
                return totalNum;
            }
        }
    }
}
