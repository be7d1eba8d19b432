/*
 * Contract for approving or refusing entries: Model turns either a DiscountListBean or a
 * WXActivityListBean into List<Object>, which is why initView takes untyped elements.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.DiscountListBean;
import com.lt.myapplication.json_bean.WXActivityListBean;

import java.util.List;

public interface AuditorContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        void initView(List<Object> list);
        void success();
    }
    interface Model{

        List<Object> getListMode1(DiscountListBean result, String message);
        List<Object> getListMode2(WXActivityListBean result, String message);
    }
    interface Presenter{

        void getModelListByState(String activity, String keyword);

        /**
         * isPass travels as a String, and success carries no data back to the View.
         */
        void passOrRefuse(String isPass, String orderId);

        void Cancel();

    }
}
