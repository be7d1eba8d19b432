/*
 * Mutable holder for a root code/msg pair and an InfoBean whose list holds flat ListBean records.
 * Data is reached as getInfo, then getList, then each ListBean, and any step returns null if its
 * setter never ran, so callers walking that chain must check every level. Accessors only read or
 * write fields, with no validation, parsing or copying.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class RenewListBean {

    /**
     * Primitive int, so it reads 0 until set.
     */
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
         * The getter hands out the stored list itself, so adding to or clearing it changes this
         * InfoBean for every later reader.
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
             * Kept as text, not a number; callers that need arithmetic must parse it, and a
             * missing amount is null rather than 0.
             */
            private String amount;
            /**
             * This and the other int fields here (invoiceId, isInvoice, isNeedInvoice, payStatus,
             * status) default to 0, which cannot be told apart from an explicit 0.
             */
            private int auditStatus;
            /**
             * count is also a String, so it must be parsed before use as a quantity and may be
             * null.
             */
            private String count;
            private String gmtCreate;
            /**
             * id is a primitive int, so a record that never had it set reports 0.
             */
            private int id;
            private int invoiceId;
            private int isInvoice;
            /**
             * Unlike the is-prefixed int fields beside it, isLocal is a String, so it is compared
             * as text and may be null.
             */
            private String isLocal;
            private int isNeedInvoice;
            private String operator;
            private String orderNo;
            private int payStatus;
            /**
             * payTime and payTimeStr are set independently; nothing here keeps the two in step.
             */
            private String payTime;
            private String payTimeStr;
            private String source;
            private int status;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getInvoiceId() {
                return invoiceId;
            }

            public void setInvoiceId(int invoiceId) {
                this.invoiceId = invoiceId;
            }

            /**
             * The getter for the int isInvoice is named getIsInvoice, so its JavaBeans property
             * name is "isInvoice".
             */
            public int getIsInvoice() {
                return isInvoice;
            }

            public void setIsInvoice(int isInvoice) {
                this.isInvoice = isInvoice;
            }

            public String getIsLocal() {
                return isLocal;
            }

            public void setIsLocal(String isLocal) {
                this.isLocal = isLocal;
            }

            public int getIsNeedInvoice() {
                return isNeedInvoice;
            }

            public void setIsNeedInvoice(int isNeedInvoice) {
                this.isNeedInvoice = isNeedInvoice;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getPayTimeStr() {
                return payTimeStr;
            }

            public void setPayTimeStr(String payTimeStr) {
                this.payTimeStr = payTimeStr;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
