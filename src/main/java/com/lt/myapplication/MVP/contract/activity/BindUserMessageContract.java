/*
 * Contract for saving user details: Presenter sends codes by user id or email, saves a map of form
 * parts and calls getOperStep; View receives a WashStepBean.InfoBean and an int state.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.UserAccListBean;
import com.lt.myapplication.json_bean.WashStepBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface BindUserMessageContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        /**
         *处理数据
         */

        void washLogin(WashStepBean.InfoBean data);

        void Successfull(int state);
    }
    interface Model{

        List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean result, String message);
    }
    interface Presenter{

        void sendCode(String userId);

        void getEmailCode(String email);

        /**
         * Values are OkHttp RequestBody objects, so each field must be built as an encoded body,
         * not a plain string.
         */
        void saveUserMessage(Map<String, RequestBody> map);

        void getOperStep();

        void Cancel();

    }
}
