/*
 * Mutable holder for one setting row: a name, two limits, several text values and two flags. All
 * of them have plain getters and setters, with no checks between them.
 */
package com.lt.myapplication.bean;

public class DeviceSettingBean {

    /**
     * max and min are boxed, so they read null when unset; unboxing a null into an int throws
     * NullPointerException, so check for null before comparing.
     */
    private Integer max;
    private String mess;
    private Integer min;
    private String name;
    private String openValue;
    private String sensing;
    /**
     * value and openValue are text while the limits are numbers, so a range check needs a parse
     * first.
     */
    private String value;
    /**
     * The two flags are primitives and start out false.
     */
    private boolean check;
    private boolean open;

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public String getMess() {
        return mess;
    }

    public void setMess(String mess) {
        this.mess = mess;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenValue() {
        return openValue;
    }

    public void setOpenValue(String openValue) {
        this.openValue = openValue;
    }

    public String getSensing() {
        return sensing;
    }

    public void setSensing(String sensing) {
        this.sensing = sensing;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
