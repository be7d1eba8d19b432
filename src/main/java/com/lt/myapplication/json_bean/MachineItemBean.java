/*
 * Pairs a title with a content string, both fixed at construction and changeable later through the
 * setters.
 */
package com.lt.myapplication.json_bean;

public class MachineItemBean {

    private String content;
    private String title;

    /**
     * Takes title first, then content. Declaring this constructor removes the implicit no-argument
     * one.
     */
    public MachineItemBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
