/*
 * Wraps a list of order records under code, msg and info, using DTO-suffixed nested classes.
 * InfoDTO holds only a list of ListDTO rows. Each row carries an order number, an amount, a
 * source, an operator, several time strings and the invoice fields tied to that order. All values
 * are stored as given and returned as stored, with no parsing, rounding or cross-checks between
 * fields.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class InternetCardReviewBean {

    private int code;
    /**
     * InfoDTO stays null until setInfo is called, so chained calls such as getInfo().getList()
     * need a null check first.
     */
    private InfoDTO info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InfoDTO getInfo() {
        return info;
    }

    public void setInfo(InfoDTO info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class InfoDTO {

        /**
         * No total accompanies the list, so its size is the only count available.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            /**
             * amount is a String, not a number, so summing or comparing amounts requires parsing
             * and handling text that isn't numeric.
             */
            private String amount;
            /**
             * auditTime, createTime, invoiceTime and payTime are raw Strings that nothing here
             * parses, so ordering rows by time requires converting them first.
             */
            private String auditTime;
            private String createTime;
            /**
             * id and invoiceId are separate ints, and both read 0 when never set.
             */
            private int id;
            /**
             * invoiceCode and invoiceRemark are Strings that can be set or left null regardless of
             * invoiceId.
             */
            private String invoiceCode;
            private int invoiceId;
            private String invoiceRemark;
            private String invoiceTime;
            /**
             * isInvoice and isNeedInvoice are ints, not booleans. Any int can be stored in them,
             * and both default to 0.
             */
            private int isInvoice;
            private int isNeedInvoice;
            private String operator;
            private String orderNo;
            private String payTime;
            private String source;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public void setAuditTime(String auditTime) {
                this.auditTime = auditTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getInvoiceCode() {
                return invoiceCode;
            }

            public void setInvoiceCode(String invoiceCode) {
                this.invoiceCode = invoiceCode;
            }

            public int getInvoiceId() {
                return invoiceId;
            }

            public void setInvoiceId(int invoiceId) {
                this.invoiceId = invoiceId;
            }

            public String getInvoiceRemark() {
                return invoiceRemark;
            }

            public void setInvoiceRemark(String invoiceRemark) {
                this.invoiceRemark = invoiceRemark;
            }

            public String getInvoiceTime() {
                return invoiceTime;
            }

            public void setInvoiceTime(String invoiceTime) {
                this.invoiceTime = invoiceTime;
            }

            public int getIsInvoice() {
                return isInvoice;
            }

            public void setIsInvoice(int isInvoice) {
                this.isInvoice = isInvoice;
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

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }
        }
    }
}
