/*
 * Mutable entry pairing a color string with a name and a stage; all three have getters and setters
 * and start null.
 */
package com.lt.myapplication.bean;

public class WXUIColor {

    private String color;
    private String name;
    private String stage;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }
}
