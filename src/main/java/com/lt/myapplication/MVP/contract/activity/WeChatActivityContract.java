/*
 * Declares the View, Model and Presenter interfaces for a screen that handles several kinds of
 * lists. Four Model builders each turn a different bean into List<Object> for the single setList
 * method. Presenter methods are no-op defaults, except getMoreMenuList, which returns null. The
 * two searchOrderList overloads are separate defaults, so each must be overridden on its own.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.DiscountListBean;
import com.lt.myapplication.json_bean.WXActivityListBean;
import com.lt.myapplication.json_bean.WXGoodListBean;
import com.lt.myapplication.json_bean.WXUserListBean;

import java.util.List;

public interface WeChatActivityContract {
    interface View {
        default void loadingShow() {
        }

        default void loadingDismiss() {
        }

        default void setList(List<Object> orderList) {
        }

        default void delSuccess() {
        }
    }

    interface Model {
        /**
         * All four getListMode variants share the List<Object> return type, so the View cannot
         * tell from the signature which bean a list came from.
         */
        List<Object> getListMode(WXGoodListBean listBean, String keyword);

        List<Object> getListMode1(DiscountListBean listBean, String keyword);

        List<Object> getListMode2(WXActivityListBean listBean, String keyword);

        /**
         * The Model version has no body and must be implemented, while the Presenter version of
         * the same name returns null by default.
         */
        List<String> getMoreMenuList();

        List<Object> getListMode3(WXUserListBean listBean, String keyword);
    }

    interface Presenter {
        /**
         * 获取订单列表
         */
        default void searchOrderList(String orderNumber, String state, String barberShopId, String goodType) {
        }

        default void Cancel() {
        }

        /**
         * 获取订单列表
         */
        default void searchOrderList(String orderNumber, String state, String barberShopId, String goodType, String extra) {
        }

        default void delWxGood(String goodId) {
        }


        /**
         * Returns null, not an empty list, unless overridden, so callers must handle null.
         */
        default List<String> getMoreMenuList() {
            return null;
        }

        /**
         * 商品上下架
         */
        default void upOrDown(String goodId, String status) {

        }

        /**
         * Both ids are ints here, while sendToMess takes the user id as a String.
         */
        default void addPointforWxUser(int userId, int point) {

        }

        default void sendToMess(String userId, String message) {

        }

        /**
         * YhUpOrDown and ActivityUpOrDown share the same (String, String) signature, and each
         * stays a no-op until overridden.
         */
        default void YhUpOrDown(String cardId, String status) {

        }

        default void ActivityUpOrDown(String cardId, String status) {

        }
    }
}
