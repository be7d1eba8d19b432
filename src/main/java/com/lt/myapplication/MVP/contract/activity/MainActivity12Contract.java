/*
 * Declares the roles for a home screen that shows a paged message list and a MainMenu grid.
 * setList carries the items with a totalCount, and setLoadingFinish receives the page number as a
 * string. The presenter searches messages, rebuilds the menu, switches language and marks one
 * message read by int id.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.MainMenu;
import com.lt.myapplication.json_bean.MainMessageListBean;

import java.util.List;

public interface MainActivity12Contract {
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
