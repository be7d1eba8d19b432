/*
 * Declares the layers of a test cup screen. Presenter searches users by key and code, and updates
 * a number for an id. View receives user rows, an int on success, and loading signals.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.UserListByOperateAndRole;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

public interface Main1TestCupContract {

    interface View{

        void initView(List<UserListByOperateAndRole.InfoBean.ListBean> user);

        void Successfull(int bean);

        void loadingDismiss();

        void loadingShow();
    }

    interface Model{
        /**
         * Maps a UserAccListBean response, not the UserListByOperateAndRole type the View shows.
         */
        List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean infoBean, String  code);
    }

    interface Presenter{
        void getUserList(String key, String code);
        /**
         * Both the id and the new number are ints.
         */
        void upDataNum(int id,int num);
    }
}
