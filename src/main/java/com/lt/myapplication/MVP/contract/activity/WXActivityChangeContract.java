/*
 * Declares the View, Model and Presenter interfaces for one screen. Every View and Presenter
 * method is a default no-op, so an implementer overrides only the calls it needs, and any call it
 * leaves alone does nothing. The Model method has no body, so every Model implementer must supply
 * it.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.ActivityDetailsBean;
import com.lt.myapplication.json_bean.WXGoodPicListBean;

import java.util.List;
import java.util.Map;

public interface WXActivityChangeContract {
    interface View {

        default void loadingShow(){}
        default void loadingDismiss(){}
        default void setActivityDetails(ActivityDetailsBean.InfoDTO infoDTO){}
        default void changeSuccess(){}
        default void loadAllPics(List<WXGoodPicListBean.InfoBean.ListBean> allPics){}
    }

    interface Model {
        /**
         * The first argument is typed Object, so any value compiles here and the implementation
         * alone decides how to read it; showHide is a plain int.
         */
        List<AddGoodPic> getPicList(Object notAllPics, int showHide);
    }

    interface Presenter {
        default void getActivityDetails(int activityId){}
        default void SaveWXGoods(Map<String, Object> params){}
        default void Cancel(){}
        default void findGodds(String goodName ,String nature){}
    }
}
