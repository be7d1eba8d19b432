/*
 * Roles for choosing pictures by resource type. The model is given a ResourceTypeList.InfoBean
 * through initDate. It exposes menus as a SparseArray of ListBean lists keyed by int, and tab
 * titles as a String array. The presenter re-exposes both.
 */
package com.lt.myapplication.MVP.contract.activity;

import android.util.SparseArray;

import com.lt.Utils.http.retrofit.jsonBean.ResourceTypeList;
import com.lt.myapplication.json_bean.OrderBean;

import java.util.List;

public interface PictureChooseContract {

    interface Model {
        List<OrderBean.InfoBean.ListBean> setOrderListData(OrderBean info, String type, int pos);

        SparseArray<List<ResourceTypeList.InfoBean.ListBeanX.ListBean>> getMenus();

        void initDate(ResourceTypeList.InfoBean data);

        String[] getTitleData();
    }

    interface View {

        void loadingShow();

        void loadingDismiss();

        void setList(List<OrderBean.InfoBean.ListBean> list);

        void initView();
    }

    interface Presenter {

        SparseArray<List<ResourceTypeList.InfoBean.ListBeanX.ListBean>> getMenus();

        void getResourceTypeList();

        String[] getTabTitle();
    }

}
