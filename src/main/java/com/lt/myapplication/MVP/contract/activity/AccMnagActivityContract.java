/*
 * Declares the model, view and presenter roles for a user list screen as bare signatures with no
 * behavior. Presenter calls return nothing, and the View declares the callbacks that can carry
 * data back.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

/**
 * 账号管理
 */
public interface AccMnagActivityContract {
    interface Model{
        /**
         * Takes a whole UserAccListBean plus a string and returns its nested ListBean list, which
         * is the type initView accepts.
         */
        List<UserAccListBean.InfoBean.ListBean>  getListMode(UserAccListBean infoBeans, String s);
    }

    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(List<UserAccListBean.InfoBean.ListBean> infoBeans);

        void initView1(MyUserBean infoBeans);

        void Successfull();
    }

    interface Presenter{
        void getUserList();

        /**
         * This overload of the no-argument getUserList takes the page number and size as strings,
         * so callers format the numbers first.
         */
        void getUserList(String pageNum, String pageSize, String key);

        void delUserById(String userId);

        void UnBindeUser(String userId);

        void Cancel();
    }


}
