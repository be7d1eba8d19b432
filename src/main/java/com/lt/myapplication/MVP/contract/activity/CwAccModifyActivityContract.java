/*
 * Contract for editing one account. getPassword loads data by an int operate id, which returns
 * through initView as UserInfo. modifyAccount submits the edit, and modifySuccess reports back
 * with a String.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.UserInfo;

public interface CwAccModifyActivityContract {

    interface Model{

    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void modifySuccess(String str);
        void initView(UserInfo userInfo);
    }

    interface Presenter{
       void Cancel();
       void getPassword(int operateId);
       /**
        * accountStatus is the only int among these arguments; the other four are Strings.
        */
       public void modifyAccount(String userId, String roleId, String accountName, int accountStatus,String passwordEdit );
    }
}
