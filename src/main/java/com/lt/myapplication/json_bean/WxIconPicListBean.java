/*
 * Holds a result made of a message, an integer code and one info object with 27 values. Most of
 * the values are strings named after screen actions. The rest are an int id, an int status, an
 * operator string and a long gmtModify. Each setter assigns its argument directly and each getter
 * returns the stored value, with no validation or copying. The info object is null until set, so
 * callers must check it before reading the nested strings.
 */
package com.lt.myapplication.json_bean;

public class WxIconPicListBean {

    private String msg;
    /**
     * A primitive int that reads 0 until set, so a missing code and an explicit 0 look the same.
     */
    private int code;
    /**
     * Stored by reference: getInfo returns the same InfoBean that was passed to setInfo, not a
     * copy.
     */
    private InfoBean info;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    /**
     * Has the same fields as WXUIListBean.InfoBean.WxIconBean but is a separate class. Moving
     * values between the two requires copying each field individually.
     */
    public static class InfoBean {

        private String srcan;
        private String share;
        private String top;
        private String emptycar;
        private String mypoints;
        private String checkin;
        private String kfmachine;
        /**
         * gmtModify is a long and defaults to 0. It is the only long here.
         */
        private long gmtModify;
        private String coupon;
        private String exchange;
        private int id;
        private String ldposition;
        private String couponback;
        private String phone;
        private String couponinvalid;
        /**
         * status and id are primitive ints that read 0 until set, so 0 cannot mark a missing
         * value.
         */
        private int status;
        private String makecoupon;
        private String bind;
        private String subtract;
        private String makeactivity;
        private String kfposition;
        private String nearmachine;
        private String myorder;
        private String plus;
        private String operator;
        private String pointsback;
        private String ldmachine;

        /**
         * The accessors are grouped in a different order from the field declarations. That order
         * has no effect, and each getter reads only its own field.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        /**
         * The accessor names follow the field spelling srcan exactly, so code that finds
         * properties by name must use that spelling.
         */
        public String getSrcan() {
            return srcan;
        }

        public void setSrcan(String srcan) {
            this.srcan = srcan;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getEmptycar() {
            return emptycar;
        }

        public void setEmptycar(String emptycar) {
            this.emptycar = emptycar;
        }

        public String getCheckin() {
            return checkin;
        }

        public void setCheckin(String checkin) {
            this.checkin = checkin;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getCouponback() {
            return couponback;
        }

        public void setCouponback(String couponback) {
            this.couponback = couponback;
        }

        public String getCouponinvalid() {
            return couponinvalid;
        }

        public void setCouponinvalid(String couponinvalid) {
            this.couponinvalid = couponinvalid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMakecoupon() {
            return makecoupon;
        }

        public void setMakecoupon(String makecoupon) {
            this.makecoupon = makecoupon;
        }

        public String getSubtract() {
            return subtract;
        }

        public void setSubtract(String subtract) {
            this.subtract = subtract;
        }

        /**
         * plus and subtract are independent strings with no link between them. Setting one leaves
         * the other unchanged.
         */
        public String getPlus() {
            return plus;
        }

        public void setPlus(String plus) {
            this.plus = plus;
        }

        public String getMakeactivity() {
            return makeactivity;
        }

        public void setMakeactivity(String makeactivity) {
            this.makeactivity = makeactivity;
        }

        public String getMyorder() {
            return myorder;
        }

        public void setMyorder(String myorder) {
            this.myorder = myorder;
        }

        public String getNearmachine() {
            return nearmachine;
        }

        public void setNearmachine(String nearmachine) {
            this.nearmachine = nearmachine;
        }

        public String getMypoints() {
            return mypoints;
        }

        public void setMypoints(String mypoints) {
            this.mypoints = mypoints;
        }

        public String getPointsback() {
            return pointsback;
        }

        public void setPointsback(String pointsback) {
            this.pointsback = pointsback;
        }

        public String getExchange() {
            return exchange;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public String getLdposition() {
            return ldposition;
        }

        public void setLdposition(String ldposition) {
            this.ldposition = ldposition;
        }

        public String getKfposition() {
            return kfposition;
        }

        public void setKfposition(String kfposition) {
            this.kfposition = kfposition;
        }

        public String getLdmachine() {
            return ldmachine;
        }

        public void setLdmachine(String ldmachine) {
            this.ldmachine = ldmachine;
        }

        public String getKfmachine() {
            return kfmachine;
        }

        public void setKfmachine(String kfmachine) {
            this.kfmachine = kfmachine;
        }

        public String getBind() {
            return bind;
        }

        public void setBind(String bind) {
            this.bind = bind;
        }

        public long getGmtModify() {
            return gmtModify;
        }

        public void setGmtModify(long gmtModify) {
            this.gmtModify = gmtModify;
        }

        /**
         * Returns the primitive status, 0 if never set.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
