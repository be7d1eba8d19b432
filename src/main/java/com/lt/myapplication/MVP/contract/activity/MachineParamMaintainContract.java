/*
 * Declares the layers of a machine parameter screen. Presenter lists, adds and edits machines,
 * handles applications and SIM edits, and reads and saves clean settings. Most View callbacks
 * either take a MachineParamMaintainBean or point at one row by its int position.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.MachineEditionList;
import com.lt.myapplication.json_bean.AuthorizedObjectBean;
import com.lt.myapplication.json_bean.MachineCleanSetBean;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;
import java.util.Map;

public interface MachineParamMaintainContract {

    interface View{

        void querySuccess(MachineParamMaintainBean bean);

        /**
         * position identifies the list row whose assist state changed.
         */
        void AssistSuccessfull(int position,boolean isAssist);

        /**
         * Gets the row position and a message for a SIM card edit.
         */
        void editSimSuccessfull(int position,String msg);

        /**
         * type is a boolean that goes along with the bean to the adapter.
         */
        void refreshAdapter(MachineParamMaintainBean bean, boolean type);

        void addSuccessful();

        void initView(MachineParamMaintainBean bean);

        void initTypeList(MachineEditionList.InfoBean infoBean);

        /**
         * Receives the same position and row bean that getAuthorizedObject takes, plus the fetched
         * object info, so the dialog can be tied back to that row.
         */
        void showAssistDialog(int position,AuthorizedObjectBean.InfoBean infoBean, MachineParamMaintainBean.InfoBean.ListBean listBean);

        void showCleanDialog(MachineCleanSetBean.InfoBean info);

        void loadingDismiss();

        void loadingShow();
    }

    interface Model{
        List<String> getMenu();
    }

    interface Presenter{
        /**
         * revokeApplication and commitApplication share one signature: an int id and a parameter
         * map.
         */
        void revokeApplication(int id, Map<String, Object> map);

        void commitApplication(int id, Map<String, Object> map);

        void editMachineSIMCard(int id, Map<String, Object> map);

        void getAuthorizedObject(int position, Map<String, Object> map, MachineParamMaintainBean.InfoBean.ListBean listBean);

        List<String> getMenu();

        void addMachine(String pwd, String name,String type);

        /**
         * Page size arrives as a String; isRefresh is the one boolean input.
         */
        void getMachineList(String pwd, String SM4,String code,boolean isRefresh,String pageSize);

        void getMachineEditionList(String pwd);

        /**
         * getMachineCleanSet reads settings that reach the View through showCleanDialog;
         * saveMachineCleanSet writes them back as a map.
         */
        void getMachineCleanSet(String pwd);

        void saveMachineCleanSet(Map<String, Object> map);

        void Cancel();
    }
}
