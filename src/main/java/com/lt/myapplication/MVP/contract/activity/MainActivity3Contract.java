/*
 * Declares the roles for a home screen with a paged message list and a MainMenu grid. These are
 * the same View, Model and Presenter members as MainActivity12Contract. Page arguments are
 * strings, totalCount arrives alongside the items, and one message is marked read by int id.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.MainMenu;
import com.lt.myapplication.json_bean.MainMessageListBean;

import java.util.List;

public interface MainActivity3Contract {
    interface View{
        void setList(List<MainMessageListBean.InfoBean.ListBean> res,int totalCount);
        void setLoadingFinish(String pageNum);
        void changLanguage();

        void initView();


        void loadingShow();

        void loadingDismiss();
    }
    interface Model{
        List<MainMenu> getData();
        List<MainMessageListBean.InfoBean.ListBean> getListMode(MainMessageListBean listBean, String json);
    }
    interface Presenter{
        void Cancel();
        List<MainMenu> RefreshMenu();


        void searchMessage(String pageNum, String pageSize);

        void changeLanguage(String language);

        void editMessageIsRead(int messageId);
    }
}
