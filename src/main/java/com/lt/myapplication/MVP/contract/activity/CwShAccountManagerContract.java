/*
 * Contract for an account list. Its View matches CwAccountManagerContract's, but the Presenter
 * signatures differ: deletion needs an operate id as well as the id, and the paged getUserList
 * takes an operate id, a search string, a token and a page.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

public interface CwShAccountManagerContract {

    interface Model{
       List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean info,String search);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void initView(List<UserAccListBean.InfoBean.ListBean> list);
        void Successfull(int type);
        void initView1(MyUserBean myUserBean);
    }

    interface Presenter{
        void Cancel();
        void UnBindeUser(String userId);
        void delUserById(String operateId, String id);
        /**
         * The next level of users is fetched by time range and user id, with paging and search as
         * Strings.
         */
        void getNextUserList(String startTime,String endTime,String userId,String page,String search);
        void getUserList();
        /**
         * This overload is the paged form; the no-argument getUserList above declares no paging.
         */
        void getUserList(String operate_id, String search, String operate_token,String page);
   }
}
