/*
 * Declares the View, Model and Presenter interfaces for one list screen. View and Presenter
 * methods are no-op defaults. The two searchOrderList overloads differ only by a trailing keyword,
 * and each must be overridden on its own to do anything.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.TestScoreListBean;

import java.util.List;

public interface WeChat2ActivityContract {
    interface View {
        default void loadingShow() {
        }

        default void loadingDismiss() {
        }

        default void setList(List<Object> orderList) {
        }

        default void successfulMethod() {
        }
    }

    interface Model {
        /**
         * Returns List<Object>, the type that View.setList accepts.
         */
        List<Object> getListMode(TestScoreListBean listBean, String keyword);
    }

    interface Presenter {
        /**
         * 获取订单列表
         */
        default void searchOrderList(String orderNumber, String extra) {
        }

        default void Cancel() {
        }

        /**
         * 获取订单列表
         */
        default void searchOrderList(String orderNumber, String extra, String keyword) {
        }

        /**
         * status is an int code, while testId and remark are passed as strings.
         */
        default void reFullOrPass(String testId, int status, String remark) {
        }
    }
}
