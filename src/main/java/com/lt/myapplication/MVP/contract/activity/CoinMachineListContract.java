/*
 * Contract for a machine list: Presenter searches by date range, keyword and page, all strings;
 * View gets rows from MachineListByOperate and an int count.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.MachineListByOperate;

import java.util.List;

public interface CoinMachineListContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        /**
         *处理数据
         */

        void initView(List<MachineListByOperate.InfoBean.ListBean> data);
        void setNum(int i);
    }
    interface Model{

        List<MachineListByOperate.InfoBean.ListBean> getMenuList1(MachineListByOperate.InfoBean result, String message);
    }
    interface Presenter{

        void getMachineList(String startDate,String endDate, String Keyword,String currentPage);

        /**
         * Returns a single String synchronously, unlike the List menus of other contracts.
         */
        String getMenuList();

    }
}
