/*
 * The outer class is empty apart from a nested InfoBean holding one int num, which starts at 0.
 */
package com.lt.myapplication.json_bean;

public class AuthorizedNumBean {

    public static class InfoBean {

        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
