/*
 * Contract whose View takes an untyped List<Object> with a total, so one screen can show rows from
 * either ShipmentOrderByMachine or ShipmentOrderByUsername.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByMachine;
import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByUsername;

import java.util.List;
import java.util.Map;

public interface AllTestCup3Contract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        void initView(List<Object> data, int totalCount);
    }
    interface Model{

        List<ShipmentOrderByMachine.InfoBean.ListBean> getListMode(ShipmentOrderByMachine.InfoBean data, String currentPage);
        /**
         * Overloads the method above; the compiler picks the variant from the InfoBean type passed
         * in.
         */
        List<ShipmentOrderByUsername.InfoBean.ListBean> getListMode(ShipmentOrderByUsername.InfoBean data, String currentPage);
    }
    interface Presenter{

        void getUserList(String s, String toString, Map<String, Object> arg);

    }
}
