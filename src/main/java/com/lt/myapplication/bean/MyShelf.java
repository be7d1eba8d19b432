/*
 * Mutable pair of ints, length and size, both 0 until set; the class puts no bounds or meaning on
 * them.
 */
package com.lt.myapplication.bean;

public class MyShelf {

    private int length;
    private int size;

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
