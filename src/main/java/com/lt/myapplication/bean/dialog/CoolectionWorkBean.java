/*
 * Response wrapper with code, msg and an InfoBean list of selectable rows, each an int code, a
 * text value and an isCheck flag.
 */
package com.lt.myapplication.bean.dialog;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CoolectionWorkBean {

    private int code;
    private InfoBean info;
    private String msg;

    public int getCode() {
        return code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int code;
            private boolean isCheck;
            /**
             * Gson reads and writes this field under the JSON key "value"; only the Java name is
             * valueX.
             */
            @SerializedName("value")
            private String valueX;

            /**
             * Leaves code at 0, valueX null and isCheck false; the three-argument constructor
             * instead builds a row in code with a preset check state.
             */
            public ListBean() {
            }

            public ListBean(int code, String valueX, boolean isCheck) {
                this.code = code;
                this.valueX = valueX;
                this.isCheck = isCheck;
            }

            public int getCode() {
                return code;
            }

            /**
             * isCheck is the only row field with a setter, so it is the only one that can change
             * after construction.
             */
            public boolean getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }

            public String getValueX() {
                return valueX;
            }
        }
    }
}
