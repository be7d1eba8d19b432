/*
 * Declares the layers of a space check list. It uses the same MachineCheckBean rows and callbacks
 * as the machine check screen. Presenter pages orders with a filter map and audits by code and
 * type.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.MachineCheckBean;

import java.util.List;
import java.util.Map;

public interface Main14SpaceCheckContract {

    interface View{

        void initView(List<MachineCheckBean.InfoBean.ListBean> user);

        void setCheck();

        void loadingDismiss();

        void loadingShow();
    }

    interface Model{
        /**
         * Filters the InfoBean by key into ListBean rows.
         */
        List<MachineCheckBean.InfoBean.ListBean> getMenuList1(MachineCheckBean.InfoBean infoBean, String key);

    }

    interface Presenter{

        void getMachingOrderBySale(String pageNum, Map<String,Object> map);

        /**
         * Unlike the machine check version, this audit call takes no pageNum.
         */
        void auditAllotMachine(String code,String type);
    }
}
