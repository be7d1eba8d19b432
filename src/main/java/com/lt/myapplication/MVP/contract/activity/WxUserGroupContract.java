/*
 * Declares the View, Model and Presenter interfaces for a user group list, with no-op defaults on
 * each View and Presenter method. The Model turns the group list bean into the List<Object> that
 * setList takes.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.UserGroupListBean;

import java.util.List;

public interface WxUserGroupContract {
    interface View {
        default void loadingShow() {
        }

        default void loadingDismiss() {
        }

        default void setList(List<Object> order) {
        }

        default void successfulMethod() {
        }
    }

    interface Model {
        /**
         * The extra string is passed through alongside the response bean.
         */
        List<Object> getListMode(UserGroupListBean listBean, String extra);
    }

    interface Presenter {
        /**
         * 获取用户组列表
         */
        default void searchOrderList(String status, String barberShopId) {
        }

        default void Cancel() {
        }


        /**
         * Takes the group id as a String, while WxUserGroupXqContract's delUserGroup takes an int
         * group id plus a user id.
         */
        default void delUserGroup(String groupId) {
        }
    }
}
