/*
 * Holds an invoice's text fields in a mutable bean. The outer class declares no state of its own,
 * so all data lives in the nested InfoBean. Callers create an InfoBean, fill it through its
 * setters and read it back through its getters, with no checking or defaults in between.
 */
package com.lt.myapplication.json_bean;

/**
 * Serves only as a namespace for InfoBean, so an instance of it carries nothing.
 */
public class InvoiceBean {

    /**
     * Every field is a String that stays null until its setter runs. Each getter returns exactly
     * the reference last stored, so callers must null-check before using any value.
     */
    public static class InfoBean {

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
        /**
         * Kept as free text; nothing here limits it to a fixed set of values.
         */
        private String type;

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyContact() {
            return companyContact;
        }

        public void setCompanyContact(String companyContact) {
            this.companyContact = companyContact;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public String getReceiverContact() {
            return receiverContact;
        }

        public void setReceiverContact(String receiverContact) {
            this.receiverContact = receiverContact;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getTaxNum() {
            return taxNum;
        }

        public void setTaxNum(String taxNum) {
            this.taxNum = taxNum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
