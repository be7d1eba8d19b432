/*
 * Response wrapper with code, msg and a list of question entries, each an int id and its text.
 * info is declared as ArrayList rather than List, so whatever fills it must supply that concrete
 * type.
 */
package com.lt.myapplication.bean.Sale;

import java.util.ArrayList;
import java.util.List;

public class SalesQABean {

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

        private int id;
        private String question;

        public int getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }
    }
}
