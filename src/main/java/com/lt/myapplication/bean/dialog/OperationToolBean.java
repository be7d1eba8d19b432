/*
 * Checkable text option with an optional code; the two-argument constructor leaves code null, so
 * callers of getCode must handle that.
 */
package com.lt.myapplication.bean.dialog;

public class OperationToolBean {

    private String code;
    private String text;
    private boolean check;

    public OperationToolBean(String text, boolean check) {
        this.text = text;
        this.check = check;
    }

    public OperationToolBean(String text, boolean check, String code) {
        this.text = text;
        this.check = check;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * check is the only mutable field; text and code are fixed by the constructor.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
