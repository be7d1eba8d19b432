/*
 * Declares the View, Model and Presenter interfaces for one screen. Each View and Presenter method
 * defaults to a no-op, and both Model methods have no body. Both Model methods produce AddGoodPic
 * lists, the type that setSmallList, getTastePic and setBigList accept.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.WXTasteListBean;

import java.util.List;
import java.util.Map;

public interface WXChooseGoodsContract {
    interface View {

        default void loadingShow(){}
        default void loadingDismiss(){}
        default void setSmallList(List<AddGoodPic> tasteList){}
        default void getTastePic(List<AddGoodPic> addGoodPics){}
        default void changeSuccess(){}
        default void setBigList(List<AddGoodPic> allPics){}
    }

    interface Model {
        /**
         * notAllPics is typed Object, so the caller's argument is not checked at compile time.
         */
        List<AddGoodPic> getPicList(Object notAllPics, int showHide);
        /**
         * Unlike getPicList, the input type here is fixed to the server's taste entries.
         */
        List<AddGoodPic> myPics(List<WXTasteListBean.InfoBean.GoodsTasteListBean> tasteList);
    }

    interface Presenter {
        default void searchOrderList(String type,String string){}
        default void SearchTaste(int tasteId){}
        default void SaveWXGoods(Map<String, Object> params){}
        default void Cancel(){}
    }
}
