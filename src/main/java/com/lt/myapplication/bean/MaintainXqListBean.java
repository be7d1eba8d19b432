/*
 * Mutable title and message pair for one list row; both fields start null and change only through
 * the setters.
 */
package com.lt.myapplication.bean;

public class MaintainXqListBean {

    private String message;
    private String title;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
