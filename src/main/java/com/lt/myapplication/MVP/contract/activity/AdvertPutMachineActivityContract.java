/*
 * Contract for picking machines for an advert from a paged, searchable list.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.AdMachines;

/**
 * 广告添加页 选择机器
 *
 */
public interface AdvertPutMachineActivityContract {
    interface Model{

    }

    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(AdMachines infoBeans);

        /**
         * The refresh flag here corresponds to the boolean of the same name in getAdMachineList.
         */
        void refreshAdapter(AdMachines infoBeans, boolean refresh);
    }

    interface Presenter{
        /**
         * All filters are strings, and refresh is a boolean.
         */
        void getAdMachineList(String id,String pageNum,String keyword,boolean refresh);

        void Cancel();
    }


}
