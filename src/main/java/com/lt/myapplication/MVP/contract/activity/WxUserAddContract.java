/*
 * Declares the View, Model and Presenter interfaces for adding users to a group, with no-op
 * defaults on each View and Presenter method. The group id is a String in searchOrderList but an
 * int in addGroupUser, so callers must convert between the two.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.WxGroupAddListBean;

import java.util.List;

public interface WxUserAddContract {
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
         * Returns List<Object>, the type setList accepts.
         */
        List<Object> getListMode(WxGroupAddListBean listBean, String extra);
    }

    interface Presenter {
        /**
         * 查询账号
         */
        default void searchOrderList(String userId, String status,int page, String groupId) {
        }
        /**
         * 添加至用户组
         */
        default void addGroupUser(int groupId, String userId) {
        }
        /**
         * Like every Presenter default here, this does nothing unless overridden.
         */
        default void Cancel() {
        }

    }
}
