/*
 * Declares the View, Model and Presenter interfaces for a review screen. Each View and Presenter
 * method defaults to a no-op. The four initView methods take four different shapes, and the two
 * Model builders produce the inputs for initView1 and initView2. successfulAuditor receives the
 * same type and id values that Refuse takes.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.WXUIPic;
import com.lt.myapplication.json_bean.WxAdPicListBean;
import com.lt.myapplication.json_bean.WxColorListBean;
import com.lt.myapplication.json_bean.WxGoodsListBean;
import com.lt.myapplication.json_bean.WxIconPicListBean;

import java.util.List;

public interface WxPicAuditorContract {
    interface View {
        default void loadingShow() {
        }

        default void loadingDismiss() {
        }

        /**
         * The initView variants differ only in input: an InfoBean, a WXUIPic list, a List<Object>
         * and a list of goods InfoBean entries.
         */
        default void initView(WxAdPicListBean.InfoBean info) {
        }
        default void initView1(List<WXUIPic> adPicListBeans) {
        }
        default void initView2(List<Object> adPicListBeans) {
        }
        default void initView3(List<WxGoodsListBean.InfoBean> goodsList) {
        }

        /**
         * type and id match the first two arguments of Refuse, so the View can be told which entry
         * a result belongs to.
         */
        default void successfulAuditor(int type,String id) {
        }
        default void successfulAuditorById() {
        }

        default void addSuccess(String str) {
        }


    }

    interface Model {
        /**
         * Returns the List<WXUIPic> that initView1 accepts.
         */
        List<WXUIPic> getListMode2(WxIconPicListBean.InfoBean info);
        /**
         * Takes the whole WxColorListBean rather than its InfoBean, and returns the List<Object>
         * that initView2 accepts.
         */
        List<Object> getListMode1(WxColorListBean info);
    }

    interface Presenter {

        default void getRoleList() {
        }

        default void getRoleList1() {
        }

        default void getRoleList2() {
        }

        default void getRoleList3() {
        }

        /**
         * Besides type and id, both a reason and a content string are passed.
         */
        default void Refuse(int type,String id,String reason,String content) {
        }

        default void addAccount(String account, String pass, String remark) {
        }

        default void Cancel() {
        }

    }
}
