/*
 * Declares the layers of an assist machine list. Presenter pages machines with a filter map and a
 * refresh flag, and supplies menus. View receives rows, a full response bean, an
 * AfterMachineAllBean summary and a count.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.AfterMachineAllBean;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;
import java.util.Map;

public interface Main6AssistMachineListContract {

    interface View{
        void querySuccess(MachineParamMaintainBean bean);

        /**
         * Receives the rows with a boolean type.
         */
        void refreshAdapter(List<MachineParamMaintainBean.InfoBean.ListBean> list, boolean type);

        void initView(List<MachineParamMaintainBean.InfoBean.ListBean> list);

        void initView2(AfterMachineAllBean.InfoBean list);

        void setNum(int num);

        void loadingDismiss();

        void loadingShow();
    }

    interface Model{
        List<MachineParamMaintainBean.InfoBean.ListBean> getListMode(MachineParamMaintainBean.InfoBean infoBean, String  code);
        /**
         * Both Model and Presenter expose getMenuList(int), so the Presenter can return the
         * Model's menu.
         */
        List<String> getMenuList(int type);
    }

    interface Presenter{

        /**
         * Takes a String code as well as the map and the isRefresh flag.
         */
        void getMachineList(String pwd, String SM4, Map<String, Object> map, boolean isRefresh, String code);
        List<String> getMenuList(int type);
    }
}
