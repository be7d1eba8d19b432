/*
 * getRoleList takes times, a name and an int type. The view has two list receivers: initView for
 * WxPointsListBean rows and initView1 for UserYHListBean rows, and each row type has its own model
 * mapper. addAccount sends a name, a phone and a start time, and addSuccess receives a time
 * string.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.UserYHListBean;
import com.lt.myapplication.json_bean.WxPointsListBean;

import java.util.List;

public interface UserListContract {
    interface Model {
        List<WxPointsListBean.InfoBean.ListBean> getListMode1(WxPointsListBean bean, String type);

        List<UserYHListBean.InfoBean.ListBean> getListMode2(UserYHListBean bean, String type);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void initView(List<WxPointsListBean.InfoBean.ListBean> list);

        void initView1(List<UserYHListBean.InfoBean.ListBean> list);

        void addSuccess(String time);
    }

    interface Presenter {
        void Cancel();


        void getRoleList(String times,String name, int type);

        void addAccount(String name, String phone, String startTime);
    }
}
