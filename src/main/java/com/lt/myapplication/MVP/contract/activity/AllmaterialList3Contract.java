/*
 * Declares the same three inner interfaces with the same signatures as AllmaterialList2Contract,
 * over ReplenishmentTotalListByUsername rows, with setList taking List<Object>.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ReplenishmentTotalListByUsername;

import java.util.List;
import java.util.Map;

public interface AllmaterialList3Contract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        /**
         *处理数据
         */
        void setList(List<Object> materials);

    }
    interface Model{

        List<ReplenishmentTotalListByUsername.InfoBean.ListBean> setOrderListData(ReplenishmentTotalListByUsername.InfoBean result, String message);
    }
    interface Presenter{

        /**
         * The page number is passed as a String, and further arguments go in a Map of Object
         * values.
         */
        void searchOrderList(String toString, String currentPage, Map<String, Object> arg);

        void Cancel();

    }
}
