/*
 * The nested InfoBean is empty; the class carries no fields or behaviour.
 */
package com.lt.myapplication.bean;

public class UmsGoodsStatisticBean {

    public static class InfoBean {
    }
}
