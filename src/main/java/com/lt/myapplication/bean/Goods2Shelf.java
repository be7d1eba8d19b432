/*
 * Mutable row model for one goods slot, holding four display strings, a shelves id string and
 * three flags. isMyGoods, isOtherGoods and isNull are independent booleans that all start false,
 * so nothing here keeps them mutually exclusive.
 */
package com.lt.myapplication.bean;

public class Goods2Shelf {
    //名字-图片-货道-剩余数量
    String name;
    String url;
    String hdrl;
    /**
     * remain is a String, so it must be parsed before any arithmetic on the count.
     */
    String remain;
    boolean isMyGoods;
    boolean isOtherGoods;
    boolean isNull;
    String shelvesIds;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHdrl() {
        return hdrl;
    }

    public void setHdrl(String hdrl) {
        this.hdrl = hdrl;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public boolean isMyGoods() {
        return isMyGoods;
    }

    /**
     * The boolean setters drop the is prefix, as in setMyGoods and setNull, following JavaBean
     * naming for boolean fields.
     */
    public void setMyGoods(boolean myGoods) {
        isMyGoods = myGoods;
    }

    public boolean isOtherGoods() {
        return isOtherGoods;
    }

    public void setOtherGoods(boolean otherGoods) {
        isOtherGoods = otherGoods;
    }

    public boolean isNull() {
        return isNull;
    }

    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    public String getShelvesIds() {
        return shelvesIds;
    }

    public void setShelvesIds(String shelvesIds) {
        this.shelvesIds = shelvesIds;
    }
}
