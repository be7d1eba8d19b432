/*
 * Holds a list of One items, each with a single checked flag that starts false. The list itself is
 * null until setOneList is called.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class TestBean {

    private List<One> oneList;

    public List<One> getOneList() {
        return oneList;
    }

    public void setOneList(List<One> oneList) {
        this.oneList = oneList;
    }

    public static class One {

        private boolean checked;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class Two {
    }
}
