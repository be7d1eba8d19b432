/*
 * Contract for choosing among advert resources by page and keyword.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.AdvertResourceListBean1;

import java.util.List;

/**
 * 选择(推荐位、顶部按钮)
 */
public interface AdvertAdd2Contract {
    interface Model{}
    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(List<AdvertResourceListBean1.InfoBean> listBeans);
    }
    interface Presenter{
        /**
         * Both the page and the keyword are strings.
         */
        void getBindUiList(String pageNum, String keyword);

        void Cancel();
    }


}
