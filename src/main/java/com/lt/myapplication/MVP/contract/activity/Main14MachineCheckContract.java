/*
 * Declares the layers of a machine check list. Presenter pages orders with a filter map and audits
 * one entry by code and type. View receives rows and a setCheck notice.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.MachineCheckBean;

import java.util.List;
import java.util.Map;

public interface Main14MachineCheckContract {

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
         * Takes pageNum as well as code and type.
         */
        void auditAllotMachine(String code,String type,String pageNum);
    }
}
