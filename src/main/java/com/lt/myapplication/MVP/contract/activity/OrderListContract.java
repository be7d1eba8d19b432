/*
 * Roles for an order list and a pay statistics list. The model maps OrderListBean by type to order
 * rows and PayStatisticsBean to machine rows. The view gets order rows through setList, statistics
 * through setPayList, or an empty state through setNoDataList.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.PayStatisticsBean;
import com.lt.myapplication.json_bean.OrderListBean;

import java.util.List;
import java.util.Map;

public interface OrderListContract {

    interface Model {
        List<OrderListBean.InfoBean.ListBean> setOrderListData(OrderListBean info, String type);

        List<PayStatisticsBean.InfoBean.ListBean> setMechineListData(PayStatisticsBean info);
    }

    interface View {

        void loadingShow();

        void loadingDismiss();

        void setList(List<OrderListBean.InfoBean.ListBean> list);

        void setPayList(PayStatisticsBean.InfoBean info);

        void setNoDataList();
    }

    interface Presenter {

        /**
         * The two dates travel apart from the map that carries the remaining query parameters.
         */
        void searchOrderList(String startDate, String endDate, Map<String, Object> map );

        void getOrderListByRole(int requestType, String startTime, String endTime, String userId, String sellMerNo, String keyword);

        void Cancle();
    }

}
