/*
 * Price-edit model: an int isUnifiedPrice flag, a unifiedPrice string and per-taste rows of
 * tasteId, taste_name and price. Only a row's price has a setter, so edits change prices in place
 * while ids, names and the unified values keep what was loaded.
 */
package com.lt.myapplication.bean.Platfrom;

import java.util.List;

public class ModifyPriceBean {

    private int isUnifiedPrice;
    private List<ListBean> list;
    private String unifiedPrice;

    public int getIsUnifiedPrice() {
        return isUnifiedPrice;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getUnifiedPrice() {
        return unifiedPrice;
    }

    public static class ListBean {

        private String price;
        private String tasteId;
        private String taste_name;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTasteId() {
            return tasteId;
        }

        public String getTaste_name() {
            return taste_name;
        }
    }
}
