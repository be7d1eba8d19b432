/*
 * Filter option whose int id is fixed at construction, while the title can be changed later.
 */
package com.lt.myapplication.bean.adapter;

public class FilterBean {

    private String title;
    private int id;

    public FilterBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }
}
