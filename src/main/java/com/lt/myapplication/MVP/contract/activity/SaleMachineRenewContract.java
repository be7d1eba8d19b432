/*
 * The view has two list receivers. setMachineList takes SaleAllotMechineBean rows, the type the
 * model's getListMode builds from an InfoBean and a type string. getMachineListMode takes
 * MachineListBean edition entries. The presenter offers getMachineFeeList by machine code and a
 * paged getMachineList with a filter map, and declares no Cancel.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.SaleAllotMechineBean;
import com.lt.myapplication.json_bean.MachineListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface SaleMachineRenewContract {
    interface Model {
        List<SaleAllotMechineBean.InfoBean.ListBean> getListMode(SaleAllotMechineBean.InfoBean bean, String type);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setMachineList(List<SaleAllotMechineBean.InfoBean.ListBean> list);

        /**
         * Despite the get prefix, this is a void callback that receives an ArrayList of edition
         * entries and returns nothing.
         */
        void getMachineListMode(ArrayList<MachineListBean.MachineEditionListBean> list);
    }

    interface Presenter {

        void getMachineFeeList(String machineCode);

        void getMachineList(int pageNum, Map<String, Object> stringObjectMap);
    }
}
