/*
 * Declares the layers of a user audit list. Presenter pages users by key and status, and can save
 * a choice with an int type. View receives rows or a success notice.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.UserListByAudit;

import java.util.List;

public interface Main14GeneralContract {

    interface View{

        void initView(List<UserListByAudit.InfoBean.ListBean> user);

        void success();

        void loadingDismiss();

        void loadingShow();
    }

    interface Model{
        /**
         * Filters the InfoBean's users by key into ListBean rows.
         */
        List<UserListByAudit.InfoBean.ListBean> getAccountRuleList(UserListByAudit.InfoBean infoBean, String key);

    }

    interface Presenter{

        void getUserList(String pageNum,String key,String statue);

        /**
         * Shares pageNum and key with getUserList, plus an int type.
         */
        void saveChoose(String pageNum,int type,String key);
    }
}
