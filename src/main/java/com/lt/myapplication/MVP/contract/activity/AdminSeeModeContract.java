/*
 * Contract for a model listing screen with a menu and a filtered, paged list.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.List;

/**
 * 查看模型(平台、代理)
 */
public interface AdminSeeModeContract {
    interface Model{

        List<String> getMenuList();


        /**
         * Reduces an InvestigateListBean and a string to the list type initView accepts.
         */
        List<InvestigateListBean.InfoBean.ListBean> getListMode1(InvestigateListBean infoBeans,String s);
    }

    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(List<InvestigateListBean.InfoBean.ListBean> listBeans);
    }

    interface Presenter{
        /**
         * Mixes a string id, page, dates and status with a single int type.
         */
        void getModelListByType(String id, String pageNum,int type,String startTime,String endTime,String status);

        /**
         * Returns the menu synchronously, like Model.getMenuList.
         */
        List<String> getMenu();

        void Cancel();
    }


}
