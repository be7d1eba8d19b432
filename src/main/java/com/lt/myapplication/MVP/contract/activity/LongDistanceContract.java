/*
 * Declares the layers of an order list screen with machine filtering. Model turns an OrderBean
 * into rows and supplies tab titles. Presenter loads machine lists and runs one of two order
 * searches. View receives rows, a machine list and loading signals.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public interface LongDistanceContract {

    interface View{
        void setList(List<OrderBean.InfoBean.ListBean> list);
        void initView(ArrayList<MoMaListBean.InfoBean> list);
        void loadingDismiss();
        void loadingShow();
    }

    interface Model{
        /**
         * type is a String and num an int; both are applied to the OrderBean.
         */
        List<OrderBean.InfoBean.ListBean> setOrderListData(OrderBean orderBean, String type, int num);
        String[] getTitleData();
    }

    interface Presenter{
        /**
         * Overloaded: this form takes no id, the next form takes one id string.
         */
        void getModelMachineList();
        void getModelMachineList(String id);
        String[] getTabTitle();
        void Cancel();
        /**
         * Takes twenty-one String arguments in a fixed order. Because they all share one type, the
         * compiler cannot catch two swapped values, so callers and implementations must keep the
         * same order.
         */
        void searchWhichOrderList(String selectMachineId, String matchPage, String matchingCompanion, String matchingSex, String matchingAgeRange, String matchingAppearance, String matchingOccupation, String matchingAddress, String matchingBodyType, String matchingRemark, String starTime, String endTime, String orderNo, String userName, String machineName, String machineCode, String toUserCode, String orderSource,String orderType, String pageNum, String status);
        /**
         * startTime is an int here, while endTime and the other filters are Strings.
         */
        void searchOrderList(int startTime, String endTime, String orderNo, String userName, String status);
    }
}
