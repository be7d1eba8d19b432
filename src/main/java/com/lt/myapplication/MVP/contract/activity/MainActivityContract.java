/*
 * Declares the roles for a home screen with paged messages and a MainMenu grid. Unlike its sibling
 * contracts, the view has no loading show or dismiss calls. The presenter adds
 * getMachineModelList, keyed by a number string, and getGoodsModelContent, which returns strings.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.MainMenu;
import com.lt.myapplication.json_bean.MainMessageListBean;

import java.util.List;

public interface MainActivityContract {
    interface View{
        void setList(List<MainMessageListBean.InfoBean.ListBean> res,int totalCount);
        void setLoadingFinish(String pageNum);
        void changLanguage();

        void initView();

    }
    interface Model{
        List<MainMenu> getData();

        List<MainMessageListBean.InfoBean.ListBean> getListMode(MainMessageListBean listBean, String json);
    }
    interface Presenter{
        void Cancel();
        List<MainMenu> RefreshMenu();


        void searchMessage(String pageNum, String pageSize);
        void getMachineModelList(final String number);

        void changeLanguage(String language);

        void editMessageIsRead(int messageId);
        List<String> getGoodsModelContent();
    }
}
