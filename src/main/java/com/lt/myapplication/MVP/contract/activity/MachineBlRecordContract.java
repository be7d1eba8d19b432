/*
 * Declares the layers of a user record list. Presenter searches by key and code, optionally with a
 * status, or deletes by id. View receives the list, a success notice and loading signals.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MaterialGetUserList;

import java.util.List;

public interface MachineBlRecordContract {

    interface View{
        void Successfull();

        void initView(List<MaterialGetUserList.InfoBean> list);

        void loadingDismiss();

        void loadingShow();
    }

    interface Model{
        /**
         * Filters a MaterialGetUserList response by code into its InfoBean list.
         */
        List<MaterialGetUserList.InfoBean> getListMode(MaterialGetUserList infoBean, String  code);
    }

    interface Presenter{
        void getUserList(String key,String code);
        void delUserById(String id);

        /**
         * Overload of getUserList that adds the statue filter to key and code.
         */
        void getUserList(String key, String code, String statue);

        void Cancel();
    }
}
