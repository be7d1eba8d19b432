/*
 * Read-only holder of two int arrays, detail and has, and a total String; the getters return the
 * stored arrays themselves, not copies.
 */
package com.lt.myapplication.bean;

public class Shelf {

    private int[] detail;
    private int[] has;
    private String total;

    public int[] getDetail() {
        return detail;
    }

    public int[] getHas() {
        return has;
    }

    public String getTotal() {
        return total;
    }
}
