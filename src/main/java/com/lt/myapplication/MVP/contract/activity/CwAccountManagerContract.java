/*
 * Contract for an account list with unbind and delete actions. The Model builds the shown list
 * from a UserAccListBean and a search string, and the View gets it through initView. The View's
 * Successfull(int) reports completed actions, while initView1 receives a separate MyUserBean.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

public interface CwAccountManagerContract {

    interface Model{
        List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean info,String search);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void initView(List<UserAccListBean.InfoBean.ListBean> list);
        /**
         * One callback covers several actions, so the int type is what tells them apart.
         */
        void Successfull(int type);
        void initView1(MyUserBean myUserBean);
    }

    interface Presenter{
       void Cancel();
       void UnBindeUser(String userId);
       void delUserById(String id);
       void getNextUserList(String route, String id,String page,String size, String search);
       /**
        * getUserList is overloaded: this form takes no arguments, and the next takes route,
        * status, user name and page as Strings.
        */
       void getUserList();
       void getUserList(String route, String status,String userName, String page);
    }
}
