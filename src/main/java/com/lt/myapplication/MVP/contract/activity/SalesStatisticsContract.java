/*
 * Covers several parallel sales reports: pre-orders, orders, device sales, goods statistics and
 * per-machine payment scales. The model declares five mappers that turn a response bean and a time
 * string into rows, and each view setter takes one of these row types. setNum carries a separate
 * count. The presenter exposes one query method per report, and two searchOrderList overloads are
 * told apart only by argument count.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.GoodsStatisticListBean;
import com.lt.myapplication.bean.UmsMechineStatisticBean;
import com.lt.myapplication.json_bean.DeviceSaleBean;
import com.lt.myapplication.json_bean.MachinePayScaleBean;
import com.lt.myapplication.json_bean.OrderBean;
import com.lt.myapplication.json_bean.PreOrderListBean;

import java.util.List;

public interface SalesStatisticsContract {
    interface Model {
        /**
         * The first three mappers take the whole response plus an int tag beside the time string.
         */
        List<PreOrderListBean.InfoBean.ListBean> setOrderListData(PreOrderListBean bean, String time, int tag);

        List<OrderBean.InfoBean.ListBean> setOrderListData1(OrderBean bean, String startTime, int tag);

        List<DeviceSaleBean.InfoBean.ListBean> setDeviceSaleListData(DeviceSaleBean bean,String time,int tag);

        /**
         * These two take the InfoBean rather than the whole response and have no tag, unlike the
         * three mappers above.
         */
        List<MachinePayScaleBean.InfoBean.ListBeanX> setMachineSaleListData(MachinePayScaleBean.InfoBean bean,String time);

        List<UmsMechineStatisticBean.InfoBean.ListBeanX> setMachineSaleListData2(UmsMechineStatisticBean.InfoBean bean,String time);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(List<PreOrderListBean.InfoBean.ListBean> listbeans);

        void setNum(int num);

        void setList1(List<OrderBean.InfoBean.ListBean> listBeans);
        void setSaleList(List<DeviceSaleBean.InfoBean.ListBean> listBeans);
        /**
         * No Model method produces GoodsStatisticListBean rows, unlike the types of the other
         * setters here.
         */
        void setSaleList2(List<GoodsStatisticListBean.InfoBean.ListBeanX> listBeans);
        void setMachineList(List<MachinePayScaleBean.InfoBean.ListBeanX> listBeans);
        void setMachineList2(List<UmsMechineStatisticBean.InfoBean.ListBeanX> listBeans);
    }

    interface Presenter {

        /**
         * Java picks between this and the seven-argument overload below purely by argument count,
         * so adding or dropping a trailing string switches which query runs.
         */
        void searchOrderList(int type, String startTime, String endTime, String keyword, String id, String machineCode);

        void Cancel();

        void getGoodsStatisticList(String type, String startTime, String endTime, String keyword,String id, String machineCode, String payType);

        /**
         * Same four string parameters as getUmsOrderListByRoleAndMachine below; only the method
         * name tells them apart.
         */
        void getOrderListByRoleAndMachine(String startTime, String endTime, String roleId,String machineCode);
        void getUmsOrderListByRoleAndMachine(String startTime, String endTime, String roleId,String machineCode);

        void searchOrderList(int tag, String startTime, String endTime, String roleId, String goodsType, String machineCode,String payType);
    }
}
