/*
 * Builds the request body for space order calls. Unlike its siblings, it exposes getters for
 * orderNo, serverName, spaceNum, amount, isNeedInvoice and invoiceId, so a receiver can read them
 * back. baseParam and spaceOrderParam are both created with the object. Every nested bean is
 * Serializable, so the complete graph survives Java serialization, and a field of a
 * non-Serializable type would make serialization throw NotSerializableException.
 */
package com.lt.Utils.http.retrofit.requestBean;

import java.io.Serializable;

/**
 * Body of the space order calls: baseParam from BaseRequest plus spaceOrderParam. Passed whole
 * to SpaceOrderXqActivity as a Serializable extra.
 */
public class SpaceOrderParam extends BaseRequest {

    /**
     * Created with the request, so getSpaceOrderParam never returns null unless
     * setSpaceOrderParam(null) is called. The setter keeps the given reference rather than copying
     * it.
     */
    private SpaceOrderParamBean spaceOrderParam = new SpaceOrderParamBean();

    public SpaceOrderParamBean getSpaceOrderParam() {
        return spaceOrderParam;
    }

    public void setSpaceOrderParam(SpaceOrderParamBean spaceOrderParam) {
        this.spaceOrderParam = spaceOrderParam;
    }

    public static class SpaceOrderParamBean implements Serializable {

        private Integer id;
        private String orderNo;
        /**
         * This serverName is separate from baseParam's serverName. Setting one leaves the other
         * unchanged, so callers needing both must set both.
         */
        private String serverName;
        /**
         * spaceNum, years and isAdd are boxed Integers, so unset means null. getSpaceNum can
         * return null, which throws NullPointerException if unboxed into an int.
         */
        private Integer spaceNum;
        private Integer years;
        /**
         * price and amount are independent. For example, spaceNum 2, years 1 and price 100.0 leave
         * amount null until setAmount is called, because nothing here multiplies them.
         */
        private Double price;
        private Double amount;
        private Integer isAdd;
        private String operator;
        private String source;
        private String payType;
        private String payTime;
        private String payStatus;
        private String auditStatus;
        private String salerAuditStatus;
        private Integer submitType;
        /**
         * isNeedInvoice is text, so a reader of getIsNeedInvoice compares strings rather than
         * testing a boolean.
         */
        private String isNeedInvoice;
        private String isInvoice;
        /**
         * getInvoiceId returns null when no id was set, and the value is never checked against the
         * invoice field.
         */
        private Integer invoiceId;
        /**
         * Null until setInvoice is called; unlike invoiceId, it has no getter here.
         */
        private InvoiceBean invoice;

        public void setId(Integer id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public Integer getSpaceNum() {
            return spaceNum;
        }

        public void setSpaceNum(Integer spaceNum) {
            this.spaceNum = spaceNum;
        }

        public void setYears(Integer years) {
            this.years = years;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setIsAdd(Integer isAdd) {
            this.isAdd = isAdd;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setSalerAuditStatus(String salerAuditStatus) {
            this.salerAuditStatus = salerAuditStatus;
        }

        public void setSubmitType(Integer submitType) {
            this.submitType = submitType;
        }

        public String getIsNeedInvoice() {
            return isNeedInvoice;
        }

        public void setIsNeedInvoice(String isNeedInvoice) {
            this.isNeedInvoice = isNeedInvoice;
        }

        public void setIsInvoice(String isInvoice) {
            this.isInvoice = isInvoice;
        }

        public Integer getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(Integer invoiceId) {
            this.invoiceId = invoiceId;
        }

        /**
         * Keeps the reference, not a copy, so edits to the InvoiceBean after this call still reach
         * the request.
         */
        public void setInvoice(InvoiceBean invoice) {
            this.invoice = invoice;
        }

        /**
         * A nested type of its own, so invoices built for the flow or SMS beans are different
         * classes and cannot be passed here.
         */
        public static class InvoiceBean implements Serializable {

            private String title;
            private String type;
            private String taxNum;
            private String bank;
            private String card;
            private String companyAddress;
            private String companyContact;
            private String receiverName;
            private String receiverContact;
            private String receiverAddress;

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTaxNum(String taxNum) {
                this.taxNum = taxNum;
            }

            public void setBank(String bank) {
                this.bank = bank;
            }

            public void setCard(String card) {
                this.card = card;
            }

            public void setCompanyAddress(String companyAddress) {
                this.companyAddress = companyAddress;
            }

            public void setCompanyContact(String companyContact) {
                this.companyContact = companyContact;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public void setReceiverContact(String receiverContact) {
                this.receiverContact = receiverContact;
            }

            public void setReceiverAddress(String receiverAddress) {
                this.receiverAddress = receiverAddress;
            }
        }
    }
}
