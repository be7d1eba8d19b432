/*
 * Declares the View, Model and Presenter interfaces for a points list screen. View and Presenter
 * methods are no-op defaults. Each Model builder produces the list type for one initView method:
 * getListMode1 feeds initView, and getListMode2 feeds initView1.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.UserYHListBean;
import com.lt.myapplication.json_bean.WxPointsListBean;

import java.util.List;

public interface WxPointsListContract {
    interface View {
        default void loadingShow() {
        }

        default void loadingDismiss() {
        }

        default void initView(List<WxPointsListBean.InfoBean.ListBean> list) {
        }
        /**
         * Receives UserYHListBean entries, the type getListMode2 produces.
         */
        default void initView1(List<UserYHListBean.InfoBean.ListBean> list) {
        }

        /**
         * Unlike the other success callbacks in this contract, addSuccess receives a string.
         */
        default void addSuccess(String str) {
        }
    }

    interface Model {
        /**
         * Both builders take the full response bean plus an extra string and return only its list
         * entries.
         */
        List<WxPointsListBean.InfoBean.ListBean> getListMode1(WxPointsListBean tsetAdapterBean, String extra);
        List<UserYHListBean.InfoBean.ListBean> getListMode2(UserYHListBean tsetAdapterBean, String extra);
    }

    interface Presenter {
        /**
         * 添加账号
         */
        default void addAccount(String account, String pass, String remark) {
        }

        /**
         * 查询账号
         */
        default void getRoleList(String extra,String status,int point_type) {
        }

        default void Cancel() {
        }

    }
}
