/*
 * Declares the View, Model and Presenter interfaces for one screen. View and Presenter methods are
 * default no-ops, and the two Model methods have no body. The Model methods return AddGoodPic
 * items, but loadAllPics receives raw WXGoodPicListBean entries instead.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.WXGoodPicListBean;
import com.lt.myapplication.json_bean.WXTasteListBean;
import com.lt.myapplication.json_bean.YHModificationListBean;

import java.util.List;
import java.util.Map;

public interface WXModificationContract {
    interface View {

        default void loadingShow(){}
        default void loadingDismiss(){}
        default void SetMessage(YHModificationListBean.InfoBean infoBean){}
        default void changeSuccess(){}
        /**
         * The View gets server-shaped list entries here, not the AddGoodPic items that the Model
         * methods build.
         */
        default void loadAllPics(List<WXGoodPicListBean.InfoBean.ListBean> allPics){}
    }

    interface Model {

        /**
         * notAllPics is declared as Object, so the implementation decides which concrete type it
         * accepts.
         */
        List<AddGoodPic> getPicList(Object notAllPics, int showHide);
        List<AddGoodPic> myPics(List<WXTasteListBean.InfoBean.GoodsTasteListBean> tasteList);

    }

    interface Presenter {
        default void findGodds(String goodName ,String nature){}
        default void SearchTaste(int tasteId){}
        default void SaveWXGoods(Map<String, Object> params){}
        default void Cancel(){}
    }
}
