/*
 * Holds a single InvoiceBean under info with bank, card, company and receiver details, operator,
 * taxNum, title and type.
 */
package com.lt.Utils.http.retrofit.jsonBean;

public class LastInvoiceDetail {

    public static class InfoBean {

        /**
         * Null until assigned, so getInvoice() must be checked before its getters are called.
         */
        private InvoiceBean invoice;

        public InvoiceBean getInvoice() {
            return invoice;
        }

        public static class InvoiceBean {

            /**
             * Every invoice field is a String, including type, so no field here has a numeric
             * default; unset ones read null.
             */
            private String bank;
            private String card;
            private String companyAddress;
            private String companyContact;
            private String operator;
            private String receiverAddress;
            private String receiverContact;
            private String receiverName;
            private String taxNum;
            private String title;
            private String type;

            public String getBank() {
                return bank;
            }

            public String getCard() {
                return card;
            }

            public String getCompanyAddress() {
                return companyAddress;
            }

            public String getCompanyContact() {
                return companyContact;
            }

            public String getOperator() {
                return operator;
            }

            public String getReceiverAddress() {
                return receiverAddress;
            }

            public String getReceiverContact() {
                return receiverContact;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public String getTaxNum() {
                return taxNum;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }
        }
    }
}
