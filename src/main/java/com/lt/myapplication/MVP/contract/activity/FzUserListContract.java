/*
 * Contract for a user list with delete and edit actions. The Model builds the shown list from the
 * response InfoBean and an order code.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;

import java.util.List;

public interface FzUserListContract {

    interface Model{
        List <YlUserListBean.InfoBean.ListBean> setOrderListData(YlUserListBean.InfoBean data, String orderCode);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void setList(List<YlUserListBean.InfoBean.ListBean> list);
        /**
         * addSuccess carries two Strings plus the affected row bean, so the View can update that
         * row in place.
         */
        void addSuccess(String str,String s, YlUserListBean.InfoBean.ListBean str1);
        /**
         * delSuccess returns the same bean that delAccount received, which identifies the row to
         * remove.
         */
        void delSuccess( YlUserListBean.InfoBean.ListBean bean);
    }

    interface Presenter{
        void getUserList( String keyWord,String startTime,String endTime,String page);
        /**
         * Deletion takes both the list position and the bean.
         */
        void delAccount(int position, YlUserListBean.InfoBean.ListBean bean);
        /**
         * The int type decides which change editMidByUserId applies, using the mac and marketType
         * values.
         */
        void editMidByUserId(int type,String mac, String marketType, YlUserListBean.InfoBean.ListBean bean);
    }
}
