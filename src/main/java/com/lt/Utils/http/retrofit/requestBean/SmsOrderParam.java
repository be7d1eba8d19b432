/*
 * Builds the request body for SMS order calls. A caller fills baseParam and smsOrderParam through
 * setters, optionally attaching an InvoiceBean. All nested beans are Serializable, so the whole
 * body can go through Java serialization. Any added field must keep that true, or serialization
 * throws NotSerializableException. Apart from getSmsOrderParam, the classes expose setters only.
 */
package com.lt.Utils.http.retrofit.requestBean;

import java.io.Serializable;

/**
 * Body of the SMS order calls: baseParam from BaseRequest plus smsOrderParam.
 */
public class SmsOrderParam extends BaseRequest {

    /**
     * Created with the request, so getSmsOrderParam never returns null unless
     * setSmsOrderParam(null) is called. The setter keeps the passed reference, so later edits to
     * that bean reach this body.
     */
    private SmsOrderParamBean smsOrderParam = new SmsOrderParamBean();

    public SmsOrderParamBean getSmsOrderParam() {
        return smsOrderParam;
    }

    public void setSmsOrderParam(SmsOrderParamBean smsOrderParam) {
        this.smsOrderParam = smsOrderParam;
    }

    public static class SmsOrderParamBean implements Serializable {

        private Integer id;
        private String orderNo;
        /**
         * totalNum, price and amount are boxed numbers, and nothing here computes amount from the
         * other two. A caller setting totalNum 10 and price 0.5 still has to call setAmount(5.0)
         * itself, or amount stays null.
         */
        private Integer totalNum;
        private Double price;
        /**
         * Double is binary floating point, so a value such as 0.1 is not stored exactly, and this
         * class does no rounding.
         */
        private Double amount;
        private String operator;
        private String source;
        private String payType;
        private String payTime;
        private String payStatus;
        private String auditStatus;
        /**
         * salerAuditStatus is a String here, not an Integer as in FlowOrderParam.
         */
        private String salerAuditStatus;
        private Integer submitType;
        private String isNeedInvoice;
        private String isInvoice;
        private Integer invoiceId;
        /**
         * Null until setInvoice is called. invoiceId and invoice are separate fields, and nothing
         * keeps them consistent.
         */
        private InvoiceBean invoice;

        public void setId(Integer id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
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

        public void setIsNeedInvoice(String isNeedInvoice) {
            this.isNeedInvoice = isNeedInvoice;
        }

        public void setIsInvoice(String isInvoice) {
            this.isInvoice = isInvoice;
        }

        public void setInvoiceId(Integer invoiceId) {
            this.invoiceId = invoiceId;
        }

        /**
         * Stores the reference, not a copy, so later changes to the InvoiceBean appear in this
         * request.
         */
        public void setInvoice(InvoiceBean invoice) {
            this.invoice = invoice;
        }

        /**
         * A nested type of its own, so invoices built for the flow or space beans are different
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
