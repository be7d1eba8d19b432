/*
 * Declares the roles for a main screen that handles door opening, assist authorisation, a wash
 * menu and messages. The presenter checks door access from machine id, Bluetooth MAC, number and
 * coordinates. The view then receives key, machineId and blueMac in canOpenDoor. Menu, revoke,
 * authorised-object and commit calls take a machine id or a parameter map. The model holds the
 * machine info, both menu lists and the clearing tool beans.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.dialog.OperationToolBean;
import com.lt.myapplication.json_bean.AuthorizedObjectBean;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.json_bean.WashMenuBean;
import com.lt.myapplication.json_bean.WashStepBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface MainActivity2Contract {
    interface View {
        void setList(List<MainMessageListBean.InfoBean.ListBean> res, int totalCount);

        void changLanguage();

        void loadingShow();

        void loadingDismiss();

        /**
         * The view side receives a key plus the machine id and MAC, but not the number or
         * coordinates that the presenter's canOpenDoor takes.
         */
        void canOpenDoor(String key, String machineId, String blueMac);

        void initView();

        void showAssistDialog(AuthorizedObjectBean.InfoBean infoBean);

        void AssistSuccessfull(boolean isSuccess);

        void setMenu(String jsonData);

        void isShowMachineView(boolean isShow);

        /**
         * washLogin receives a WashStepBean.InfoBean, the type that getOperStep produces on the
         * presenter side.
         */
        void washLogin(WashStepBean.InfoBean infoBean);
    }

    interface Model {
        List<MainMessageListBean.InfoBean.ListBean> getListMode(MainMessageListBean listBean, String listMode);

        WashMenuBean.InfoBean.MachineInfoBean getMachine();

        /**
         * getMenu1 parses from a JSON string, while getMenu2 and getMachine take no argument and
         * so rely on state the model already holds.
         */
        List<WashMenuBean.InfoBean.List1Bean> getMenu1(String json);

        List<WashMenuBean.InfoBean.List2Bean> getMenu2();

        ArrayList<OperationToolBean> getClearBeans();

        void setMenu(WashMenuBean infoListBean);//缓存菜单

    }

    interface Presenter {
        void Cancel();

        void changeLanguage(String json);

        void searchMessage(String pageNum, String pageSize);

        void editMessageIsRead(int messageId);

        /**
         * lng and lat are doubles passed after the string identifiers; swapping them compiles
         * silently because both share one type.
         */
        void canOpenDoor(String machineId, String blueMac, String number, double lng, double lat);

        void getMenu(String machineId);

        /**
         * revokeApplication, getAuthorizedObject and commitApplication each take an untyped
         * parameter map, so the compiler does not check the map keys.
         */
        void revokeApplication(Map<String, Object> retrofitMap);

        void getAuthorizedObject(Map<String, Object> retrofitMap);

        void commitApplication(Map<String, Object> retrofitMap);

        WashMenuBean.InfoBean.MachineInfoBean getMachine();

        List<WashMenuBean.InfoBean.List1Bean> getMenu1(String json);

        List<WashMenuBean.InfoBean.List2Bean> getMenu2();

        void getOperStep();

        void hasOtherMachine();

        /**
         * getClearBeans returns ArrayList rather than List, matching the Model signature, so
         * implementations must produce that concrete type.
         */
        ArrayList<OperationToolBean> getClearBeans();
    }
}
