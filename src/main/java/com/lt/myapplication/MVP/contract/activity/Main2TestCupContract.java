/*
 * Declares the layers of a second test cup screen. Presenter loads goods by code and fetches a
 * test cup count. View receives the goods rows and that count as an int.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.GoodsNameListByMachineCode;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

public interface Main2TestCupContract {

    interface View{

        void initView(List<GoodsNameListByMachineCode.InfoBean.ListBean> infoBean);
        /**
         * Receives the int count that getTheNumberOfTestCups fetches.
         */
        void setTheNumberOfTestCups(int num);
        void loadingDismiss();
        void loadingShow();
    }

    interface Model{
        /**
         * Works on UserAccListBean, a different type from the goods rows the View shows.
         */
        List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean infoBean, String  code);
    }

    interface Presenter{
        void getUserList( String code);

        void getTheNumberOfTestCups();
    }
}
