/*
 * Holds an int code, a msg string and an info object whose list carries entries with availability
 * and check ints, an id, a name, content, an operator, start and end times, image and video URLs,
 * and model_ids. The list is reached through getInfo().getList(), and both levels start as null.
 * Every field is stored and returned as given, with no validation.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class AdvertListBean {

    private int code;
    private InfoBean info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * available and check are ints, not booleans, so any meaning is carried by their
             * numeric value. Both read 0 when never set.
             */
            private int available;
            private int check;
            private String content;
            /**
             * end_time and start_time are Strings, unlike the Long times in ActivityDetailsBean.
             * Comparing or ordering them needs parsing first, and unset values are null.
             */
            private String end_time;
            private int id;
            private String img_url;
            /**
             * model_ids is a single String, not a list. Splitting it into separate ids is left to
             * the caller.
             */
            private String model_ids;
            private String name;
            private String operator;
            private String start_time;
            /**
             * img_url and video_url are independent Strings, and either may be null.
             */
            private String video_url;

            public int getAvailable() {
                return available;
            }

            public void setAvailable(int available) {
                this.available = available;
            }

            public int getCheck() {
                return check;
            }

            public void setCheck(int check) {
                this.check = check;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            /**
             * An id that was never set reads 0, which is indistinguishable from a real id of 0.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getModel_ids() {
                return model_ids;
            }

            public void setModel_ids(String model_ids) {
                this.model_ids = model_ids;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }
        }
    }
}
