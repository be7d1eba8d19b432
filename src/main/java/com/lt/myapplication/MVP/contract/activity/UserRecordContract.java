/*
 * The model maps a MaterialGetUserList and a type to its InfoBean entries, which initView
 * receives. getUserList comes in two overloads.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MaterialGetUserList;

import java.util.List;

public interface UserRecordContract {
    interface Model {
        List<MaterialGetUserList.InfoBean> getListMode(MaterialGetUserList addressList, String type);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void initView(List<MaterialGetUserList.InfoBean> list);
    }

    interface Presenter {

        void getUserList(String id, String startTime, String endTime);

        void Cancel();

        /**
         * Adds a name filter; calls resolve by argument count, so the three-argument form runs
         * whenever the name is left out.
         */
        void getUserList(String id, String startTime, String endTime, String name);
    }
}
