/*
 * Holds a response whose info list carries goods entries with an id, a name, prices, points, type
 * names, a url and an audit value. The envelope and InfoBean only store and return what they are
 * given, while the entries can also be serialized on their own. Unset ints read 0 and unset
 * references read null.
 */
package com.lt.myapplication.json_bean;

import java.io.Serializable;
import java.util.List;

public class WXGoodListBean {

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

        /**
         * Only this nested class implements Serializable; the envelope and InfoBean do not, so
         * single entries can be serialized but the whole response cannot. Being static, it holds
         * no hidden reference to an outer instance that would otherwise be dragged into
         * serialization. No serialVersionUID is declared, so the JVM computes one from the class
         * shape, and adding, removing or retyping a field makes previously serialized entries
         * unreadable.
         */
        public static class ListBean implements Serializable {

            private String activityName;
            /**
             * A primitive int, so an entry without this value reads 0 rather than null.
             */
            private int audit;
            /**
             * A primitive int id: an entry that never had setId called reads 0, which can clash
             * with a real id of 0.
             */
            private int id;
            private String name;
            private String operator;
            /**
             * points and price are Strings, so any arithmetic or numeric sorting needs parsing
             * first, and an unset value is null rather than zero.
             */
            private String points;
            private String price;
            private String remark;
            private String smallTypeName;
            private String typename;
            private String url;

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public int getAudit() {
                return audit;
            }

            public void setAudit(int audit) {
                this.audit = audit;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSmallTypeName() {
                return smallTypeName;
            }

            public void setSmallTypeName(String smallTypeName) {
                this.smallTypeName = smallTypeName;
            }

            public String getTypename() {
                return typename;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
