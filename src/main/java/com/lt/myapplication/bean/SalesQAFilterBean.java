/*
 * Response wrapper with code, msg and an ArrayList of filter entries, each an id, a pid and a
 * value, all Strings and read-only. Entries come as a flat list; any grouping by id and pid is
 * left to the caller.
 */
package com.lt.myapplication.bean;

import java.util.ArrayList;
import java.util.List;

public class SalesQAFilterBean {

    private int code;
    private ArrayList<InfoBean> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public ArrayList<InfoBean> getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public static class InfoBean {

        private String id;
        private String pid;
        private String value;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getValue() {
            return value;
        }
    }
}
