/*
 * Contract for a screen fed one SaleStatisticBean.InfoBean: Presenter takes type, company id,
 * order status and page, all as strings.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.SaleStatisticBean;
import com.lt.myapplication.json_bean.OrderListBean;

import java.util.List;

public interface AllSaleStaticContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        /**
         *处理数据
         */

        void setList(SaleStatisticBean.InfoBean list);

    }
    interface Model{

        List<OrderListBean.InfoBean.ListBean> setOrderListData(OrderListBean result, String message);
    }
    interface Presenter{

        void searchOrderList(String type, String myCompanyId, String orderStatus, String currentPage);

        /**
         * Spelled Cancle, so implementers must override this exact name rather than Cancel.
         */
        void Cancle();

    }
}
