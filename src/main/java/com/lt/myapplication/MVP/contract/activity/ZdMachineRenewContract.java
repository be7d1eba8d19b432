/*
 * Declares the View, Model and Presenter interfaces for a renewal machine list. Most methods are
 * no-op defaults. Two convenience overloads forward to fuller ones: getMachineList(int) passes an
 * empty filter map, and the three-argument searchMachineList passes "" as the fourth argument.
 * Each convenience overload therefore only does something if its target is overridden.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.DeviceBean;
import com.lt.myapplication.json_bean.MachineListBean;
import com.lt.myapplication.json_bean.MyUserBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ZdMachineRenewContract {
    interface View {
        default void loadingShow(){
        }
        default void loadingDismiss(){
        }
        /**
         * Receives the list entries themselves, the type getListMode returns.
         */
        default void initView(List<DeviceBean.InfoBean.ListBean> orderList){}
        default void initView1(MyUserBean myUserBean){}
        default void setNum(int num){}
        /**
         * Requires an ArrayList specifically, not just any List.
         */
        default void getMachineListMode(ArrayList<MachineListBean.MachineEditionListBean> arrayList){}
        default void Successfull(){}
    }

    interface Model {
        List<DeviceBean.InfoBean.ListBean> getListMode(DeviceBean listBean, String extra);
        /**
         * Returns nothing, so any effect it has shows up in the list argument or in Model state.
         */
        void RemoveList(List<DeviceBean.InfoBean.ListBean> order);
    }

    interface Presenter {
        /**
         * The default body is empty, so the overload below also does nothing unless this one is
         * overridden.
         */
        default void getMachineList(int pageIndex, Map<String, Object> map){}

        /**
         * A page with no filters.
         */
        default void getMachineList(int pageIndex) {
            // A fresh map is created on every call, so getMachineList(2) becomes getMachineList(2,
            // {}) and one call's filters never carry into the next.
            getMachineList(pageIndex, new HashMap<String, Object>());
        }
        /**
         * 获取订单列表
         */
        default void searchMachineList(String shopId, String shopName, String machine_type, String extra) {
        }

        /**
         * Search with the last filter (enable) left empty.
         */
        default void searchMachineList(String machineCode, String machineType, String overReservesDate) {
            // The three values go in order into the first three parameters of the four-argument
            // overload, so searchMachineList("code", "type", "date") becomes
            // searchMachineList("code", "type", "date", "").
            searchMachineList(machineCode, machineType, overReservesDate, "");
        }

        default void Cancel() {
        }

        /**
         * 获取续费列表
         */
        default void getMachineFeeList(String order_id) {
        }

    }
}
