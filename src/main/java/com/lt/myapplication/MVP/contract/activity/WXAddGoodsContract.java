/*
 * Groups the View, Model and Presenter interfaces for one screen. View and Presenter methods
 * default to empty bodies, while getListMode has none and must be implemented by each Model.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.WXAddGoodsListBean;

import java.util.List;

public interface WXAddGoodsContract {
    interface View {
        default void loadingShow() {
        }

        default void loadingDismiss() {
        }

        default void setHasShelf(List<WXAddGoodsListBean.InfoBean.ListBean> order) {
        }

        default void backActivity() {

        }
    }

    interface Model {
        List<WXAddGoodsListBean.InfoBean.ListBean> getListMode(WXAddGoodsListBean listBean, String type);
    }

    interface Presenter {
        /**
         * All three arguments, the page values included, are passed as strings rather than
         * numbers.
         */
        default void getShelfList(String page, String type, String pageIndex) {
        }

        default void Cancel() {
        }

        default void saveGoogsId(String goodsId) {
        }
    }
}
