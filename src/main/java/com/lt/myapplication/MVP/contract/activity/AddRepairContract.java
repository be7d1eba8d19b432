/*
 * Contract for a repair order screen: the presenter loads an order, a user list and categories,
 * and submits changes. The view receives the order details, a MyUserBean and the category data.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.MaintainCategoryListBean;
import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderListXq;
import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface AddRepairContract {
    interface Model{
        List<UserAccListBean.InfoBean.ListBean>  getListMode(UserAccListBean infoBeans, String s);

        /**
         * Turns a category info bean into display strings. The view's getMaintainCategoryList
         * receives both those strings and the original bean.
         */
        List<String> getListMenu(MaintainCategoryListBean.InfoBean b);
    }

    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(MaintainOrderListXq.InfoBean infoBeans);

        void initView1(MyUserBean infoBeans);

        void getMaintainCategoryList(List<String> list, MaintainCategoryListBean.InfoBean b);

        void Successfull();
    }

    interface Presenter{
        /**
         * All three keys are strings, and the contract fixes no set of values for state.
         */
        void getMessage(String orderId,String machineId,String state);

        void getUserList();

        /**
         * Both this and changeRepair take maps of OkHttp RequestBody parts, so each value must be
         * wrapped as a RequestBody before the call.
         */
        void delUserById(Map<String, RequestBody> map);

        void changeRepair(Map<String, RequestBody> params);

        void Cancel();
    }
}
