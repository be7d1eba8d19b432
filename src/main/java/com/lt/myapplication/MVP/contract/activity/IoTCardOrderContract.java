/*
 * Declares the layers of an IoT card order screen. The View receives user info, a recharge amount,
 * a SIM list and loading signals. Model declares no methods.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.IoTCardOrderSimListBean;
import com.lt.myapplication.json_bean.UserInfoBean;

import java.util.ArrayList;

public interface IoTCardOrderContract {

    interface View{
        void setUserInfo(UserInfoBean userInfoBean);
        void setNeedRechargeAmount(double needRechargeAmount);

        /**
         * Takes a concrete ArrayList, not a List, so callers must build that type.
         */
        void initView(ArrayList<IoTCardOrderSimListBean.InfoDTO.ListDTO> mList);

        void loadingDismiss();

        void loadingShow();
    }

    interface Model{

    }

    interface Presenter{
        void getNeedRechargeAmount();
        void getUserList();
        void getIotCardList();
        void Cancel();
    }
}
