/*
 * Extends BaseRequest with three text fields set only through setters. Nothing validates them, and
 * any left unset stay null.
 */
package com.lt.Utils.http.retrofit.requestBean;

/**
 * Body of the save-invoice calls: baseParam from BaseRequest plus the invoice id, code and remark.
 */
public class SaveInvoiceRequest extends BaseRequest {

    /**
     * invoiceId is a String here, unlike the Integer invoiceId in the order param beans.
     */
    private String invoiceId;
    private String invoiceCode;
    private String invoiceRemark;

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceRemark(String invoiceRemark) {
        this.invoiceRemark = invoiceRemark;
    }
}
