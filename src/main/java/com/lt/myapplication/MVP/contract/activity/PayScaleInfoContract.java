/*
 * Roles for two pay listings. The model filters PayScaleInfoBean and PayScaleInfoBean2 info by
 * keyword into their own row types. The view's setList and setList2 each receive those rows
 * together with the info object they came from, and addSuccess takes a message string.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.PayScaleInfoBean;
import com.lt.myapplication.bean.PayScaleInfoBean2;

import java.util.List;

public interface PayScaleInfoContract {

    interface Model {

        List<PayScaleInfoBean.InfoBean.ListBean> getListMode1(PayScaleInfoBean.InfoBean info, String search);

        List<PayScaleInfoBean2.InfoBean.ListBean> getListMode2(PayScaleInfoBean2.InfoBean info, String keyword);
    }

    interface View {

        void loadingShow();

        void loadingDismiss();

        void setList(List<PayScaleInfoBean.InfoBean.ListBean> list, PayScaleInfoBean.InfoBean info);

        void setList2(List<PayScaleInfoBean2.InfoBean.ListBean> list, PayScaleInfoBean2.InfoBean info1);

        void addSuccess(String message);
    }

    interface Presenter {

        /**
         * Every filter is a String except payType, an int, and page and pageSize are passed as
         * Strings as well.
         */
        void getOrderListBySource(String startDate, String endDate, String userId, String menuId,
                                  String nodeId, String nodeType, String page, String pageSize, String keyword, int payType, String payStatus);

        void getUmsOrderListByRuleIdAndUserId(String userId, String menuId, String startDate, String endDate);

    }
}
