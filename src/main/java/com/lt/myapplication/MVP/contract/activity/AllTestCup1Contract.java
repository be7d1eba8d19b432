/*
 * Contract for a list screen: Presenter takes two strings and a Map of Object values, Model
 * unwraps a TestShipmentOrderList.InfoBean into rows, and View receives those rows; Presenter has
 * no Cancel.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.TestShipmentOrderList;

import java.util.List;
import java.util.Map;

public interface AllTestCup1Contract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        void initView(List<TestShipmentOrderList.InfoBean.ListBean> data);
    }
    interface Model{

        List<TestShipmentOrderList.InfoBean.ListBean> getListMode(TestShipmentOrderList.InfoBean data, String currentPage);
    }
    interface Presenter{

        void getUserList(String s, String toString, Map<String, Object> map);

    }
}
