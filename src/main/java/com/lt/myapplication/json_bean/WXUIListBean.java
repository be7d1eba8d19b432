/*
 * Holds a nested result made of a message string, an integer code and an info object. The info
 * object groups four parts: a picture set, an icon set, a color set and a list of goods-type
 * entries. Every class here only stores values. Each setter assigns its argument as given, and
 * each getter returns the stored value, with no validation, copying or derived state. A caller
 * fills the outer object and then walks down through getInfo() to reach the nested parts. Any
 * level that was never set reads back as null.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class WXUIListBean {

    /**
     * msg starts as null and stays null until setMsg is called. getMsg returns it as is and does
     * not turn null into an empty string, so code that displays it has to handle null itself.
     */
    private String msg;



    /**
     * code is a primitive int, so an object whose code was never set reports 0. For example, new
     * WXUIListBean().getCode() returns 0, which cannot be told apart from an explicitly stored 0.
     */
    private int code;
    /**
     * info starts as null. A chain such as getInfo().getWxColor() throws NullPointerException
     * unless setInfo was called first with a non-null value.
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

    /**
     * Returns the same InfoBean reference that was stored, not a copy, so changes made through the
     * returned object are visible through this one as well.
     */
    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * InfoBean is static, so it can be created with new WXUIListBean.InfoBean() without an outer
     * instance. Its four parts are set independently of each other, so any combination of them may
     * be null.
     */
    public static class InfoBean {

        private WxminipicBean wxminipic;
        private WxIconBean wxIcon;
        private WxColorBean wxColor;
        /**
         * The list is held by reference. It is null, not empty, until setGoodsTypeList is called.
         */
        private List<GoodsTypeListBean> goodsTypeList;

        public WxminipicBean getWxminipic() {
            return wxminipic;
        }

        public void setWxminipic(WxminipicBean wxminipic) {
            this.wxminipic = wxminipic;
        }

        public WxIconBean getWxIcon() {
            return wxIcon;
        }

        public void setWxIcon(WxIconBean wxIcon) {
            this.wxIcon = wxIcon;
        }

        public WxColorBean getWxColor() {
            return wxColor;
        }

        public void setWxColor(WxColorBean wxColor) {
            this.wxColor = wxColor;
        }

        /**
         * Returns the stored list object itself. Adding or removing entries through the returned
         * list changes what this bean holds.
         */
        public List<GoodsTypeListBean> getGoodsTypeList() {
            return goodsTypeList;
        }

        /**
         * Accepts null, or a list that contains null elements, without checking. Code that loops
         * over the list should guard each element before calling its getters.
         */
        public void setGoodsTypeList(List<GoodsTypeListBean> goodsTypeList) {
            this.goodsTypeList = goodsTypeList;
        }

        /**
         * One entry of the goods-type list. Every field is a reference that starts as null,
         * including id. Here id is a String, while the picture, icon and color classes in this
         * file keep id as an int.
         */
        public static class GoodsTypeListBean {

            private String id;
            private String name;
            private String type;
            private String code;
            private String operator;
            private String url;
            /**
             * gmtCreate is typed Object, so it holds whatever value was assigned, such as a Long,
             * a String or null. Callers must check the runtime type, for example with instanceof
             * Number, before converting it. This differs from gmt and gmtModify in this file,
             * which are primitive longs.
             */
            private Object gmtCreate;
            /**
             * isdelete is a String rather than a boolean or an int, so it has to be compared with
             * equals on its text, not with ==, and null must be handled first.
             */
            private String isdelete;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Returns the raw Object. A cast such as (Long) getGmtCreate() throws
             * ClassCastException if some other type was stored.
             */
            public Object getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(Object gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getIsdelete() {
                return isdelete;
            }

            public void setIsdelete(String isdelete) {
                this.isdelete = isdelete;
            }
        }

        /**
         * Holds a set of url strings with number suffixes, plus id, status, gmt and operator. The
         * suffixes are separate, unrelated fields with no array or index behind them, so url1 and
         * url11 are independent slots and there is no way to loop over them.
         */
        public static class WxminipicBean {

            /**
             * gmt is a long, so values above Integer.MAX_VALUE (2147483647) are stored without
             * truncation. It reads 0 until set.
             */
            private long gmt;
            private String url33;
            private String url44;
            /**
             * status and id are primitive ints that read 0 until set, so 0 cannot serve as a
             * marker for a missing value.
             */
            private int status;
            private String url1;
            private String url3;
            private String url2;
            private int id;
            private String url4;
            private String url11;
            private String url22;
            private String url;
            private String operator;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getGmt() {
                return gmt;
            }

            public void setGmt(long gmt) {
                this.gmt = gmt;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * No accessor here returns all the url fields together. Code that needs every one must
             * call each getter separately, including the unsuffixed getUrl().
             */
            public String getUrl1() {
                return url1;
            }

            public void setUrl1(String url1) {
                this.url1 = url1;
            }

            public String getUrl2() {
                return url2;
            }

            public void setUrl2(String url2) {
                this.url2 = url2;
            }

            public String getUrl3() {
                return url3;
            }

            public void setUrl3(String url3) {
                this.url3 = url3;
            }

            public String getUrl4() {
                return url4;
            }

            public void setUrl4(String url4) {
                this.url4 = url4;
            }

            public String getUrl11() {
                return url11;
            }

            public void setUrl11(String url11) {
                this.url11 = url11;
            }

            public String getUrl22() {
                return url22;
            }

            public void setUrl22(String url22) {
                this.url22 = url22;
            }

            public String getUrl33() {
                return url33;
            }

            public void setUrl33(String url33) {
                this.url33 = url33;
            }

            public String getUrl44() {
                return url44;
            }

            public void setUrl44(String url44) {
                this.url44 = url44;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Has 27 fields whose names and types match WxIconPicListBean.InfoBean exactly, but it is
         * a separate class. A value of one type cannot be assigned to a variable of the other, so
         * moving data between them means copying field by field.
         */
        public static class WxIconBean {

            private String srcan;
            private String share;
            private String top;
            private String emptycar;
            private String mypoints;
            private String checkin;
            private String kfmachine;
            /**
             * gmtModify is a long and reads 0 until set. A 0 here cannot be told apart from a
             * stored 0.
             */
            private long gmtModify;
            private String coupon;
            private String exchange;
            private int id;
            private String ldposition;
            private String couponback;
            private String phone;
            private String couponinvalid;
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
             * The accessors appear in a different order from the field declarations. Order has no
             * effect on behavior, and each getter reads only its own field.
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

            /**
             * Returns the primitive long directly. There is no null state, so an unset value comes
             * back as 0.
             */
            public long getGmtModify() {
                return gmtModify;
            }

            public void setGmtModify(long gmtModify) {
                this.gmtModify = gmtModify;
            }

            /**
             * Returns 0 when status was never set.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Has the same 15 fields, with the same names and types, as WxColorListBean.InfoBean, but
         * it is a distinct class. Converting between the two needs a field-by-field copy.
         */
        public static class WxColorBean {

            private String colorbg;
            private String colordesc;
            private String colorborder;
            private String colorfooter;
            private String colorfootertext1;
            /**
             * gmtModify and status are primitives and default to 0, while every color string
             * defaults to null.
             */
            private long gmtModify;
            private int status;
            private String colortitle;
            private String colorfootertext2;
            private int id;
            private String colorlable;
            private String colorpartbg;
            private String colorheadertext;
            private String colorheader;
            private String operator;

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

            public String getColortitle() {
                return colortitle;
            }

            public void setColortitle(String colortitle) {
                this.colortitle = colortitle;
            }

            public String getColordesc() {
                return colordesc;
            }

            public void setColordesc(String colordesc) {
                this.colordesc = colordesc;
            }

            public String getColorpartbg() {
                return colorpartbg;
            }

            public void setColorpartbg(String colorpartbg) {
                this.colorpartbg = colorpartbg;
            }

            public String getColorheader() {
                return colorheader;
            }

            public void setColorheader(String colorheader) {
                this.colorheader = colorheader;
            }

            public String getColorheadertext() {
                return colorheadertext;
            }

            public void setColorheadertext(String colorheadertext) {
                this.colorheadertext = colorheadertext;
            }

            public String getColorfooter() {
                return colorfooter;
            }

            public void setColorfooter(String colorfooter) {
                this.colorfooter = colorfooter;
            }

            public String getColorfootertext1() {
                return colorfootertext1;
            }

            public void setColorfootertext1(String colorfootertext1) {
                this.colorfootertext1 = colorfootertext1;
            }

            public String getColorfootertext2() {
                return colorfootertext2;
            }

            public void setColorfootertext2(String colorfootertext2) {
                this.colorfootertext2 = colorfootertext2;
            }

            public String getColorborder() {
                return colorborder;
            }

            public void setColorborder(String colorborder) {
                this.colorborder = colorborder;
            }

            /**
             * The getter and setter names follow the field's spelling, colorlable. Any code that
             * finds properties by name must use that exact spelling.
             */
            public String getColorlable() {
                return colorlable;
            }

            public void setColorlable(String colorlable) {
                this.colorlable = colorlable;
            }

            public String getColorbg() {
                return colorbg;
            }

            public void setColorbg(String colorbg) {
                this.colorbg = colorbg;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns 0 if setGmtModify was never called.
             */
            public long getGmtModify() {
                return gmtModify;
            }

            public void setGmtModify(long gmtModify) {
                this.gmtModify = gmtModify;
            }
        }
    }
}
