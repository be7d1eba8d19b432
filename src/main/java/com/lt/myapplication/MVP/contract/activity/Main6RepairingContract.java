/*
 * Declares the layers of a repair order list. Presenter loads repair rows by key and filter map,
 * and loads after-sale filter items by int type. View receives rows, a count, FilterBean items and
 * an add notice.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.RepairingOrderList;
import com.lt.myapplication.bean.adapter.FilterBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface Main6RepairingContract {

    interface View{
        void setList(List<RepairingOrderList.InfoBean.ListBean> list);
        void setNum(int num);
        void adSuccess();
        /**
         * Takes a concrete ArrayList of FilterBean, not a List.
         */
        void setAfterSaleList(ArrayList<FilterBean> list);
        void loadingDismiss();
        void loadingShow();
    }

    interface Model{
        /**
         * Filters the InfoBean by code into ListBean rows.
         */
        List<RepairingOrderList.InfoBean.ListBean> getListMode(RepairingOrderList.InfoBean infoBean, String  code);
        List<String> getOpList();
        /**
         * getMoreMenu takes an int type, while getOpList takes no argument.
         */
        List<String> getMoreMenu(int type);
    }

    interface Presenter{
        void getRepairList(String key, Map<String, Object> map);
        void getAfterSaleList(int type);
    }
}
