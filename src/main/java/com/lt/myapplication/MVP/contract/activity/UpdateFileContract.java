/*
 * getResourceTypeList takes no arguments. The model's initDate accepts a ResourceTypeList.InfoBean
 * and returns nothing, while its getTitleData and getMenus take no arguments. The presenter
 * exposes the same tab titles and SparseArray of menu lists, and the view's initView takes no
 * data.
 */
package com.lt.myapplication.MVP.contract.activity;

import android.util.SparseArray;

import com.lt.Utils.http.retrofit.jsonBean.ResourceTypeList;
import com.lt.myapplication.json_bean.OrderBean;

import java.util.List;

public interface UpdateFileContract {
    interface Model {
        String[] getTitleData();

        void initDate(ResourceTypeList.InfoBean infoBeanX);


        /**
         * SparseArray maps int keys to lists of menu entries; get returns null for a key that has
         * no entry.
         */
        SparseArray<List<ResourceTypeList.InfoBean.ListBeanX.ListBean>> getMenus();

        /**
         * No presenter method here takes an OrderBean; the view's setList takes the rows this
         * returns.
         */
        List<OrderBean.InfoBean.ListBean>  setOrderListData(OrderBean beans, String type, int time);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void initView();

        void setList(List<OrderBean.InfoBean.ListBean> listBeans);
    }

    interface Presenter {

        String[] getTabTitle();

        SparseArray<List<ResourceTypeList.InfoBean.ListBeanX.ListBean>> getMenus();

        void getResourceTypeList();

    }
}
