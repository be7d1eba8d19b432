/*
 * getScreenList takes a machine id, and initView receives a MachineScreenLIst.InfoBean. The other
 * view receivers are initView1 for a MyUserBean and Successfull, which takes no data. saveScreen
 * sends a parameter map, saveTimeZone a zone string with an int machine id, and UnBindeUser an int
 * user id. The model maps a UserAccListBean and a string to ListBean rows.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.MachineScreenLIst;
import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;
import java.util.Map;

public interface TimerScreenContract {
    interface Model {
        List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean machineList, String userAcc);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void initView(MachineScreenLIst.InfoBean infoBean);

        void initView1(MyUserBean infoBeans);

        void Successfull();
    }

    interface Presenter {

        /**
         * Takes the machine id as a String, while saveTimeZone takes an int, so callers have to
         * convert between the two.
         */
        void getScreenList(String machineId);

        void saveScreen(Map<String, Object> stringObjectMap);

        void UnBindeUser(int userId);

        void saveTimeZone(String timeZone, int machineId);
    }
}
