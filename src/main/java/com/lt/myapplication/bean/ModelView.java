/*
 * Container for media and goods string lists, three lists of Languages entries, and the
 * isOwnCupOpen int. The getters return the list references themselves, and the setters store the
 * lists they are given, so a list edited by a caller changes this object directly.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class ModelView {
    /**
     * These fields are package-private, so classes in this package can read or replace them
     * without the accessors.
     */
    List<String> ADPicList;
    List<String> MoviePicList;
    List<String> PicList;
    List<Languages> LanguageList1;
    List<Languages> LanguageList2;
    List<Languages> LanguageList3;
    List<String> GoodsList;
    //是否支持自带杯
    int isOwnCupOpen;


    /**
     * Returns the raw int, which is 0 until set; no range of values is enforced here.
     */
    public int getIsOwnCupOpen() {
        return isOwnCupOpen;
    }

    public void setIsOwnCupOpen(int isOwnCupOpen) {
        this.isOwnCupOpen = isOwnCupOpen;
    }

    public List<Languages> getLanguageList2() {
        return LanguageList2;
    }

    public void setLanguageList2(List<Languages> languageList2) {
        LanguageList2 = languageList2;
    }

    public List<Languages> getLanguageList3() {
        return LanguageList3;
    }

    public void setLanguageList3(List<Languages> languageList3) {
        LanguageList3 = languageList3;
    }

    public List<String> getADPicList() {
        return ADPicList;
    }

    public void setADPicList(List<String> ADPicList) {
        this.ADPicList = ADPicList;
    }

    public List<String> getMoviePicList() {
        return MoviePicList;
    }

    public void setMoviePicList(List<String> moviePicList) {
        MoviePicList = moviePicList;
    }

    public List<String> getPicList() {
        return PicList;
    }

    public void setPicList(List<String> picList) {
        PicList = picList;
    }

    public List<Languages> getLanguageList1() {
        return LanguageList1;
    }

    public void setLanguageList1(List<Languages> languageList1) {
        LanguageList1 = languageList1;
    }

    public List<String> getGoodsList() {
        return GoodsList;
    }

    public void setGoodsList(List<String> goodsList) {
        GoodsList = goodsList;
    }

    /**
     * One language entry with dic_id, remark, name and value fields. All three language lists in
     * the outer class hold this type.
     */
    public static class Languages {

        private int dic_id;

        public int getDic_id() {
            return dic_id;
        }

        public void setDic_id(int dic_id) {
            this.dic_id = dic_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * remark and name are private, but value is package-private, so code in the same package
         * can set value without its setter.
         */
        private String remark;

        private String name;
        String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


}
