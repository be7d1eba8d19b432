/*
 * Contract for an account-creation screen that also reads and edits a per-role pay scale.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.PayScaleBean;
import com.lt.myapplication.json_bean.UserRoleBean;

import java.util.List;

public interface AddAccActivityContract {
    interface Model{}
    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(List<UserRoleBean.InfoBean> list);

        void initFzDate(PayScaleBean.InfoBean infoBean);

        void addSuccess(String s);
    }
    interface Presenter{
        void getRoleList();

        /**
         * The two addAccount overloads take four strings with a user id and a role id, or three
         * with name, phone and password, and they differ only by arity.
         */
        void addAccount(String userId, String name, String phone, String roleId);

        void addAccount(String name, String phone, String password);

        /**
         * getPayScale comes with and without a role id. initFzDate is the view callback that takes
         * a PayScaleBean.InfoBean.
         */
        void getPayScale(String roleId);

        void getPayScale();

        void editPayScale(String roleId,String payScale);

        void Cancel();

    }
}
