/*
 * Declares the layers of a machine list. Presenter pages through machines using a key, a page
 * number and a filter map. View receives rows and a count, while Model builds menu entries and
 * rows.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;

import java.util.List;
import java.util.Map;

public interface Main10MachineListContract {

    interface View{

        void initView(List<YlMachinList.InfoBean.ListBean> list);
        void setNum(int num);
        void loadingDismiss();
        void loadingShow();
    }

    interface Model{
        /**
         * Takes an int type, unlike Presenter.getMenuList, which takes no argument and returns a
         * single String.
         */
        List<String> getMenuList(int type);
        List<YlMachinList.InfoBean.ListBean> getMenuList1(YlMachinList.InfoBean infoBean, String key);
    }

    interface Presenter{
        String getMenuList();

        /**
         * The page number is a String; the other filters go in the map.
         */
        void getMachineList(String key, String pageNum, Map<String,Object> map);

    }
}
