/*
 * Holds a taste's name, URL and id as three strings that start out empty, so getters return
 * non-null text until a setter stores something else, including null.
 */
package com.lt.myapplication.json_bean;

public class ChooseTasteBean {
    private String tasteName="";
    private  String tasteUrl="";
    private String tasteId="";

    public String getTasteName() {
        return tasteName;
    }

    public void setTasteName(String tasteName) {
        this.tasteName = tasteName;
    }

    public String getTasteUrl() {
        return tasteUrl;
    }

    public void setTasteUrl(String tasteUrl) {
        this.tasteUrl = tasteUrl;
    }

    public String getTasteId() {
        return tasteId;
    }

    public void setTasteId(String tasteId) {
        this.tasteId = tasteId;
    }
}
