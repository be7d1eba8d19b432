/*
 * Declares the three MVP roles of an after-sale machine list. The Model is empty. The Presenter
 * methods take page numbers, filter maps or a coil status as request input and return nothing. The
 * View gets loading show/dismiss calls and typed info beans. Since every Presenter method is void,
 * any result can only reach the screen through a View call.
 */
package com.lt.myapplication.MVP.contract.activity.AfterSale;

import com.lt.Utils.http.retrofit.jsonBean.MachineEditionList;
import com.lt.myapplication.json_bean.AuthorizedObjectBean;
import com.lt.myapplication.json_bean.MachineCleanSetBean;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.Map;

public interface MachineListContract {

    interface Model {
    }

    interface Presenter {

        void getMachineList(int page, int pageSize, Map<String, Object> map);

        void addMachine( String coilStatus, String simCode,String machineType);

        //设备列表——协助(或称被协助)
        void getAuthorizedObject(Map<String, Object> map, MachineParamMaintainBean.InfoBean.ListBean bean);

        void commitApplication(Map<String, Object> map);

        void revokeApplication(Map<String, Object> map);

        //设备列表——编辑
        void editMachineSIMCard(Map<String, Object> map);

        //设备列表——清洁设置(入口)
        void getMachineCleanSet(String coilStatus);

        //清洁设置——保存
        void saveMachineCleanSet(Map<String, Object> map);

        //设备列表——设备信息(入口)
        void getMachineEditionList(String coilStatus);




    }

    interface View {

        void loadingShow();

        void loadingDismiss();

        void initView(MachineParamMaintainBean.InfoBean info);

        void addSuccessful();

        void AssistSuccessfull();

        /**
         * Receives the authorized-object info together with a MachineParamMaintainBean row, the
         * same row type that getAuthorizedObject takes, so a row can travel with the reply.
         */
        void showAssistDialog(AuthorizedObjectBean.InfoBean info,MachineParamMaintainBean.InfoBean.ListBean listBean);

        void editSimSuccessfull(String info);

        void showCleanDialog(MachineCleanSetBean.InfoBean info);

        void initTypeList(MachineEditionList.InfoBean info);


    }
}
