/*
 * Contract for user lists loaded either by search or by page. The View has separate initView and
 * updateView callbacks for the same list type, and the Model declares nothing.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

public interface CrashContract {

    interface Model{
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void initView(List<UserAccListBean.InfoBean> list);
        void updateView(List<UserAccListBean.InfoBean> list);
    }

    interface Presenter{
       void queryUserList(String search);

       void getUserList(String page);
    }
}
