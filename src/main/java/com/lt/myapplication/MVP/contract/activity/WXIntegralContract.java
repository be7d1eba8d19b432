/*
 * Declares the View, Model and Presenter interfaces for one screen, with no-op defaults on every
 * View and Presenter method. searchOrderList takes no arguments, so any query it makes has to be
 * built from state the implementer holds.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ChooseGoodsListBean;
import com.lt.myapplication.json_bean.WXIntegralBean;

import java.util.List;
import java.util.Map;

public interface WXIntegralContract {
    interface View {
        default void loadingShow() {
        }

        default void loadingDismiss() {
        }

        /**
         * Receives a single InfoBean rather than a list, despite its name.
         */
        default void setList(WXIntegralBean.InfoBean order) {
        }

        default void addSuccess() {

        }
    }

    interface Model {
        List<ChooseGoodsListBean.InfoBean.ListBean> getListMode(ChooseGoodsListBean listBean, String keyword);
    }

    interface Presenter {
        default void searchOrderList() {
        }

        default void Cancel() {
        }

        default void saveGoods(Map<String, Object> map) {
        }
    }
}
