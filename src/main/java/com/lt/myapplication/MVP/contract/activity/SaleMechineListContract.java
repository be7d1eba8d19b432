/*
 * Declares the roles for a machine list screen. The presenter pages machines with
 * getMachineByOperate and a filter map, and sends further maps through comitrevocationMachine,
 * commitChangeCode and bindMachine. The model maps SaleAllotMechineBean.InfoBean to the rows
 * initView receives, and also supplies menu strings by int index.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.SaleAllotMechineBean;

import java.util.List;
import java.util.Map;

public interface SaleMechineListContract {
    interface Model {
        List<SaleAllotMechineBean.InfoBean.ListBean> getListMode1(SaleAllotMechineBean.InfoBean bean, String type);

        List<String> getMenuList(int i);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void initView(List<SaleAllotMechineBean.InfoBean.ListBean> list);

        void setNum(int num);

        void delSuccess();
    }

    interface Presenter {
        void Cancel();


        void getMachineByOperate(int pageNum,Map<String, Object> stringObjectMap);

        /**
         * Same signature as Model.getMenuList, and it returns the strings directly rather than
         * through a view callback.
         */
        List<String> getMenuList(int i);

        void comitrevocationMachine(Map<String, Object> stringObjectMap);

        void commitChangeCode(Map<String, Object> stringObjectMap);

        void bindMachine(Map<String, Object> stringObjectMap);

        /**
         * Unlike the other write calls, takes a user id string and an int machine id instead of a
         * parameter map.
         */
        void delDevice(String userId,int machineId);
    }
}
