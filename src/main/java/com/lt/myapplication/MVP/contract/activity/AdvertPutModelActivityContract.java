/*
 * Contract for picking models for an advert from a paged, searchable list.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.UserIdModeListBean;

/**
 * 广告添加页 选择模型
 *
 */
public interface AdvertPutModelActivityContract {
    interface Model{}

    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(UserIdModeListBean infoBeans);

        /**
         * Takes the whole UserIdModeListBean together with the same refresh flag that getModelList
         * receives.
         */
        void refreshAdapter(UserIdModeListBean infoBeans,boolean refresh);
    }

    interface Presenter{
        /**
         * The id, page and keyword travel as strings.
         */
        void getModelList(String id, String pageNum, String keyword, boolean refresh);

        void Cancel();
    }


}
