/*
 * Contract for a material list built on ReplenishmentTotalListByUsername: Model maps its InfoBean
 * to typed rows, yet View.setList takes List<Object>, so rows reach the screen untyped.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ReplenishmentTotalListByUsername;

import java.util.List;
import java.util.Map;

public interface AllmaterialList2Contract {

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
         * The Map carries any further arguments as Object values keyed by String.
         */
        void searchOrderList(String toString, String currentPage, Map<String, Object> arg);

        void Cancel();

    }
}
