/*
 * Contract for a paged statistics list shown through initView.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.OperateBean;

import java.util.List;

/**
 * 运营统计(平台、代理)
 */
public interface AdminOperateContract {
    interface Model{

    }

    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(List<OperateBean.InfoBean.ListBean> listBeans);
    }

    interface Presenter{
        /**
         * Only the page number is passed, and it is a string.
         */
        void getList(String pageNum);
    }


}
