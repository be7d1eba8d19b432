/*
 * Picture settings: three String lists (mainPics, messPics, otherPics), an operator and an int
 * isOwnCupOpen, all with getters and setters. The setters keep the passed lists by reference, so
 * later changes to a list the caller holds show up in this object too.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class UIPictures {

    /**
     * Stored as an int rather than a boolean; the class sets no range on it.
     */
    private int isOwnCupOpen;
    private List<String> mainPics;
    private List<String> messPics;
    private String operator;
    private List<String> otherPics;

    public int getIsOwnCupOpen() {
        return isOwnCupOpen;
    }

    public void setIsOwnCupOpen(int isOwnCupOpen) {
        this.isOwnCupOpen = isOwnCupOpen;
    }

    public List<String> getMainPics() {
        return mainPics;
    }

    public void setMainPics(List<String> mainPics) {
        this.mainPics = mainPics;
    }

    public List<String> getMessPics() {
        return messPics;
    }

    public void setMessPics(List<String> messPics) {
        this.messPics = messPics;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public List<String> getOtherPics() {
        return otherPics;
    }

    public void setOtherPics(List<String> otherPics) {
        this.otherPics = otherPics;
    }
}
