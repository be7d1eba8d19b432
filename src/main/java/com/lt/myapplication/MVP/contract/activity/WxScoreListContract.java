/*
 * Declares the View, Model and Presenter interfaces for a score list screen. View and Presenter
 * methods are no-op defaults. The Model builders are not numbered in the same order as the View
 * methods: getListMode1 feeds initView, getListMode2 feeds initView3, and getListMode3 feeds
 * initView2.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.WXGoodListBean;
import com.lt.myapplication.json_bean.WxScoreListBean;
import com.lt.myapplication.json_bean.WxUserGiveListBean;

import java.util.List;

public interface WxScoreListContract {
    interface View {
        default void loadingShow() {
        }

        default void loadingDismiss() {
        }


        default void initView(List<WxScoreListBean.InfoBean.ListBean> info) {
        }

        default void initView2(List<WxUserGiveListBean.InfoBean.ListBean> info) {
        }

        /**
         * Accepts WXGoodListBean entries, the type getListMode2 returns.
         */
        default void initView3(List<WXGoodListBean.InfoBean.ListBean> info) {
        }
        default void addSuccess() {
        }
    }

    interface Model {

        List<WxScoreListBean.InfoBean.ListBean> getListMode1(WxScoreListBean tsetAdapterBean, String extra);
        /**
         * The output type matches initView3, not initView2, despite the numbering.
         */
        List<WXGoodListBean.InfoBean.ListBean> getListMode2(WXGoodListBean tsetAdapterBean, String extra);
        /**
         * The output type matches initView2.
         */
        List<WxUserGiveListBean.InfoBean.ListBean> getListMode3(WxUserGiveListBean tsetAdapterBean, String extra);
    }

    interface Presenter {
        /**
         * 查询账号
         */
        default void getRoleList(String extra, String startTime, String endTime, int page) {
        }

        default void Cancel() {
        }
        /**
         * goodsIds is a single string, and the audit result okOrNot is passed as text, not as a
         * boolean.
         */
        default void auditWxGoodsByGoodsIds(String goodsIds, String okOrNot, String reason) {
        }

    }
}
