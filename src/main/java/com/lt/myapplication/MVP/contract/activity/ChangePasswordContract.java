/*
 * Contract for a password screen: Presenter loads a user by id, View's initView takes no data, and
 * Model maps UserAccListBean rows.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

public interface ChangePasswordContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        void initView();
    }
    interface Model{

        List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean result, String message);
    }
    interface Presenter{

        void getUserList(String userId);

        void Cancel();

    }
}
