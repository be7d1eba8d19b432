/*
 * Contract for a material list over OrderMaterialTotalList: unlike the sibling contracts, Model
 * receives the whole response bean rather than its InfoBean, and View.setList takes List<Object>.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.OrderMaterialTotalList;

import java.util.List;
import java.util.Map;

public interface AllmaterialListContract {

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

        /**
         * Returns typed rows even though setList accepts Object elements.
         */
        List<OrderMaterialTotalList.InfoBean.ListBean> setOrderListData(OrderMaterialTotalList result, String message);
    }
    interface Presenter{

        void searchOrderList(String toString, String currentPage, Map<String, Object> map);

        void Cancel();

    }
}
