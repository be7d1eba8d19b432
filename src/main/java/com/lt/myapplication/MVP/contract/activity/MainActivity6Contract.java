/*
 * Declares the roles for a home screen with paged messages and a MainMenu grid, plus an app update
 * check. The presenter has no Cancel. It adds getAppEdition, keyed by a phone string. The view
 * adds update, which receives an upDataBean.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.MainMenu;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.json_bean.upDataBean;

import java.util.List;

public interface MainActivity6Contract {
    interface View{
        void setList(List<MainMessageListBean.InfoBean.ListBean> res,int totalCount);
        void setLoadingFinish(String pageNum);
        void changLanguage();

        void initView();


        void loadingShow();

        void loadingDismiss();

        void update(upDataBean upDataBean);
    }
    interface Model{
        List<MainMenu> getData();
        List<MainMessageListBean.InfoBean.ListBean> getListMode(MainMessageListBean listBean, String json);
    }
    interface Presenter{

        List<MainMenu> RefreshMenu();
        void searchMessage(String pageNum, String pageSize);

        void changeLanguage(String language);

        void editMessageIsRead(int messageId);

        /**
         * The check is keyed by a phone string rather than by a version value.
         */
        void getAppEdition(String phone);
    }
}
