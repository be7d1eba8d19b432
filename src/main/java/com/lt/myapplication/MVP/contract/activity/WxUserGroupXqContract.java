/*
 * Declares the View, Model and Presenter interfaces for the members of one user group, with no-op
 * defaults on each View and Presenter method. The Model builds the List<Object> that setList
 * takes.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.WxGroupNumListBean;

import java.util.List;

public interface WxUserGroupXqContract {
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
         * Reads the group member bean and returns entries typed only as Object.
         */
        List<Object> getListMode(WxGroupNumListBean listBean, String extra);
    }

    interface Presenter {
        /**
         * 获取用户组列表
         */
        default void searchOrderList(String userId, String shopId, int groupId) {
        }

        default void Cancel() {
        }


        /**
         * Same name as WxUserGroupContract's delUserGroup, but a different signature: an int group
         * id plus a String user id.
         */
        default void delUserGroup(int groupId, String userId) {
        }

    }
}
