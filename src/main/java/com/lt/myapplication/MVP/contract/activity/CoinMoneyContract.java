/*
 * Declares the Model, View and Presenter roles for a machine's base cash screen. Each Presenter
 * call takes a machine number and returns nothing. Results reach the screen only through the
 * View's initView and Successfull callbacks.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.BaseCashMoneyByMachine;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

public interface CoinMoneyContract {

    interface Model{
        List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean info, String mKeyword);
    }

    interface View{
        void initView(BaseCashMoneyByMachine.InfoBean info);
        void loadingShow();
        void loadingDismiss();
        /**
         * Successfull carries an int type next to the cash value, so one callback can report the
         * outcome of more than one Presenter call.
         */
        void Successfull(int type, double baseCash);
    }

    interface Presenter{
        void showBaseCashMoneyByMachine(String machineNum);
        void setBaseCashMoneyByMachine(String machineNum,double money);
        void settlementCashByMachine(String machineNum);
    }
}
