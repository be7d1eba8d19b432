/*
 * Wraps a reply whose info is a list, not a single object, of entries that each hold just one
 * remark string. code stays 0 until set.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class SortListBean {

    private int code;
    private List<InfoBean> info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {

        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
