/*
 * Describes a list of renewal orders. InfoBean wraps ListBean rows, and each row holds an amount,
 * audit and invoice flags, times, an operator and a nested list of RenewDetailListBean entries,
 * each with a machine code, edition, address and before and after time strings. Both row types
 * implement Serializable, so a row can be written together with its details, while InfoBean and
 * the outer class are not Serializable.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.io.Serializable;
import java.util.List;

public class RenewOrderList {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Neither Serializable class declares serialVersionUID, so the JVM derives one from the
         * class shape. Adding, removing or retyping a field changes that value, and rows
         * serialized earlier then fail to read back with InvalidClassException. Being static
         * nested classes, they serialize without their outer classes.
         */
        public static class ListBean implements Serializable {

            /**
             * amount is a double while count is a String. onLine, isInvoice, auditStatus and
             * salerAudit are ints that read 0 when absent, but isLocal and isNeedInvoice are
             * strings that read null.
             */
            private double amount;
            private int auditStatus;
            private String count;
            private String createTime;
            private int id;
            private String invoiceCode;
            private int invoiceId;
            private String invoiceRemark;
            private int isInvoice;
            private String isLocal;
            private String isNeedInvoice;
            private int onLine;
            private String operTime;
            private String operator;
            private String orderNo;
            private String payTimeStr;
            /**
             * This list is serialized with the row only if its runtime class is Serializable, as
             * java.util.ArrayList is. getRenewDetailList() returns this same list, so edits made
             * through it change the row.
             */
            private List<RenewDetailListBean> renewDetailList;
            private int salerAudit;
            private String source;

            public double getAmount() {
                return amount;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public String getCount() {
                return count;
            }

            public String getCreateTime() {
                return createTime;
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

            public String getInvoiceRemark() {
                return invoiceRemark;
            }

            public int getIsInvoice() {
                return isInvoice;
            }

            public String getIsLocal() {
                return isLocal;
            }

            public String getIsNeedInvoice() {
                return isNeedInvoice;
            }

            public int getOnLine() {
                return onLine;
            }

            public String getOperTime() {
                return operTime;
            }

            public String getOperator() {
                return operator;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPayTimeStr() {
                return payTimeStr;
            }

            public List<RenewDetailListBean> getRenewDetailList() {
                return renewDetailList;
            }

            public int getSalerAudit() {
                return salerAudit;
            }

            public String getSource() {
                return source;
            }

            /**
             * Each detail row holds only strings, so it needs nothing more to serialize. Its
             * getters return null for any field that was never filled.
             */
            public static class RenewDetailListBean implements Serializable {

                private String address;
                private String afterTimeStr;
                private String beforeTimeStr;
                private String machineCode;
                private String machineEdition;
                private String operator;
                private String renewTime;

                public String getAddress() {
                    return address;
                }

                public String getAfterTimeStr() {
                    return afterTimeStr;
                }

                public String getBeforeTimeStr() {
                    return beforeTimeStr;
                }

                public String getMachineCode() {
                    return machineCode;
                }

                public String getMachineEdition() {
                    return machineEdition;
                }

                public String getOperator() {
                    return operator;
                }

                public String getRenewTime() {
                    return renewTime;
                }
            }
        }
    }
}
