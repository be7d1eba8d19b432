/*
 * Declares the roles for a home screen with paged messages and a MainMenu grid, plus authorisation
 * counts. The view also receives an authorised count, a space-expire count and a user code to
 * start authorisation. The presenter adds getAuthorizedNum, getSpaceExpireOperate and
 * checkIsEffective for those.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.MainMenu;
import com.lt.myapplication.json_bean.MainMessageListBean;

import java.util.List;

public interface MainActivity4Contract {
    interface View{
        void setList(List<MainMessageListBean.InfoBean.ListBean> res,int totalCount);
        void setLoadingFinish(String pageNum);
        void changLanguage();

        void initView();

        void loadingShow();

        void loadingDismiss();

        void setAuthorizedNum(int num);

        void setSpaceExpireOperate(int num);

        void startAuthorized(String userCode);
    }
    interface Model{
        List<MainMenu> getData();
        List<MainMessageListBean.InfoBean.ListBean> getListMode(MainMessageListBean listBean, String json);
    }
    interface Presenter{
        void Cancel();
        List<MainMenu> RefreshMenu();
        void searchMessage(String pageNum, String pageSize);

        void getAuthorizedNum();

        void changeLanguage(String language);

        void editMessageIsRead(int messageId);
        /**
         * Takes the same userCode string type that View.startAuthorized receives, so the two can
         * carry one code through a check.
         */
        void checkIsEffective(String userCode);

        /**
         * Pairs with View.setSpaceExpireOperate, which takes an int count.
         */
        void getSpaceExpireOperate();

    }
}
