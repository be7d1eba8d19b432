/*
 * Declares the View, Model and Presenter interfaces for one screen, with no-op defaults on each
 * View and Presenter method. The three Model builders each return List<Object>, so results from
 * any of them can go to the one setList method.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.GiveableCouponListBean;
import com.lt.myapplication.json_bean.WXActivityListBean;
import com.lt.myapplication.json_bean.WXOrderDealListBean;

import java.util.List;

public interface WXUserMessageContract{
    interface View {

        default void loadingShow(){}
        default void loadingDismiss(){}
        default void setList(List<Object> order){}
    }

    interface Model {
        /**
         * Each variant reads a different bean but returns List<Object>, so a consumer that needs
         * the concrete item type has to check it at runtime.
         */
        List<Object> getListMode(GiveableCouponListBean listBean, String keyword);
        List<Object> getListMode1(WXOrderDealListBean listBean, String keyword);
        List<Object> getListMode2(WXActivityListBean listBean, String keyword);
    }

    interface Presenter {
        default void Cancel(){}
        /**
         * page is an int, while the user id and type are strings.
         */
        default void searchOrderList(String userId, String type,int page){}
        default void sendYhCard(String cardId,int pos){}
    }
}
