/*
 * Response wrapper with code, msg and an InfoBean list of operator rows (id, operate, remark,
 * username). Every row field is read-only except check, a selection flag with a setter that starts
 * false, which lets a list mark rows without touching the loaded data.
 */
package com.lt.myapplication.bean.Sale;

import java.util.List;

public class OperatorlListBean {

    /**
     * code and msg have no setters, so they hold 0 and null unless filled reflectively.
     */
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

            private int id;
            private String operate;
            private String remark;
            private String username;
            private boolean check;

            public int getId() {
                return id;
            }

            public String getOperate() {
                return operate;
            }

            public String getRemark() {
                return remark;
            }

            public String getUsername() {
                return username;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
