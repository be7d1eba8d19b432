/*
 * Mutable title and value pair for one row of an invoice list; both fields stay null until set.
 */
package com.lt.myapplication.bean;

public class InvoiceListBean {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
