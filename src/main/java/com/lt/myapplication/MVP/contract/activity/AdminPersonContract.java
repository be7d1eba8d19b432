/*
 * Contract for a personnel statistics screen with two list kinds, UserListBean results and
 * SaleAllotOperateBean entries, each shown by its own view callback.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.SaleAllotOperateBean;
import com.lt.Utils.http.retrofit.jsonBean.UserListBean;

import java.util.List;

/**
 * 人员统计(平台、代理)
 */
public interface AdminPersonContract {
    interface Model{

        List<String> getMenuList();

        /**
         * Unlike transforms that unwrap a response bean, these take an already extracted list and
         * return a list of the same element type.
         */
        List<UserListBean.InfoBean.ResultListBean> getListMode1(List<UserListBean.InfoBean.ResultListBean> infoBeans,String s);

        List<SaleAllotOperateBean.InfoBean.ListBean> getSaleList(List<SaleAllotOperateBean.InfoBean.ListBean> infoBeans, String type);
    }

    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(List<UserListBean.InfoBean.ResultListBean> distributeBeans);

        void initView2(List<SaleAllotOperateBean.InfoBean.ListBean> listBeans);
    }

    interface Presenter{
        /**
         * Returns the menu synchronously, matching Model.getMenuList.
         */
        List<String> getMenu();

        void getUserListByAdmin(String roleId, int type);

        /**
         * pageNum is an int here, while type is a string.
         */
        void getModelForSale(String type, int pageNum);
    }


}
