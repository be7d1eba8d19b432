/*
 * Contract for an advert list screen with paging, search, delete and audit actions.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.AdvertListBean;

import java.util.List;

public interface AdvertisingContract {
    interface Model{
        /**
         * Declared with the same signature on both Model and Presenter.
         */
        List<String> getMenuList(int type);
    }
    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(AdvertListBean infoBeans);

        /**
         * initView and refreshAdapter both take the whole AdvertListBean, and refreshAdapter adds
         * a flag.
         */
        void refreshAdapter(AdvertListBean infoBeans,boolean refresh);

        void isSuccessful();

        void searchSuccess(AdvertListBean infoBeans);

        void notifyAdapter(int position);
    }
    interface Presenter{
        void getAdvertList(String page,String keyword,boolean refresh,String type);

        /**
         * uiId is a string, while type is an int.
         */
        void delAdvertById(String uiId,int type);

        /**
         * Takes a list position rather than an id, and the view's notifyAdapter also takes a
         * position.
         */
        void auditAdvertById(int position);

        void queryAdvert(String page);

        List<String> getMenuList(int type);

        void Cancel();
    }


}
