/*
 * Role interfaces for an advert review screen that match AdExamineEContract member for member.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.AdvertListBean;

import java.util.List;

/**
 * 广告审核
 */
public interface AdExamineSContract {
    interface Model{
        /**
         * Takes the top-level response bean and a string and returns the nested list type handed
         * to initView.
         */
        List<AdvertListBean.InfoBean.ListBean>  getListMode1(AdvertListBean infoBeans, String s);
    }

    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(List<AdvertListBean.InfoBean.ListBean> infoBeans);

        void examineSSuccess();
    }

    interface Presenter{
        /**
         * All four filters are strings, including page number and size.
         */
        void getAdvertList(String pageNum, String pageSize, String key,String status);

        void editAdvertById(int advertId,String status,String resource);

        void Cancel();
    }


}
