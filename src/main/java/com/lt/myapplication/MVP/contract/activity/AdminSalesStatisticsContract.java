/*
 * Contract for sales statistics over three result kinds: PreOrderListBean, OrderBean and
 * DeviceSaleBean.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.DeviceSaleBean;
import com.lt.myapplication.json_bean.OrderBean;
import com.lt.myapplication.json_bean.PreOrderListBean;

import java.util.List;

/**
 * 销售统计(平台、代理)
 */
public interface AdminSalesStatisticsContract {
    interface Model{
        /**
         * Each transform takes a response bean, a string key and an int type and returns that
         * bean's nested list. The view has one setter per kind: setList, setList1 and setSaleList.
         */
        List<PreOrderListBean.InfoBean.ListBean> setOrderListData(PreOrderListBean bean, String key, int type);

        List<OrderBean.InfoBean.ListBean> setOrderListData1(OrderBean bean,String key,int type);

        List<DeviceSaleBean.InfoBean.ListBean> setDeviceSaleListData(DeviceSaleBean bean, String key, int type);
    }

    interface View{
        void loadingShow();

        void loadingDismiss();

        void setList(List<PreOrderListBean.InfoBean.ListBean> listBeans);

        void setList1(List<OrderBean.InfoBean.ListBean> listBeans);

        void setSaleList(List<DeviceSaleBean.InfoBean.ListBean> listBeans);
    }

    interface Presenter{
        void Cancel();

        /**
         * This overload takes six parameters and filters by shop id.
         */
        void searchOrderList(int status,String pageNum,String shopId,String startTime,String endTime,String key);

        /**
         * This overload takes eight parameters, adding order way, page size and device id. Status
         * is an int in both overloads, and the other filters are strings.
         */
        void searchOrderList(int orderWay,int status,String pageNum,String pageSize,String deviceId,String startTime,String endTime,String key);
    }


}
