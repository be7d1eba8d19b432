/*
 * Roles for renewal orders. Two searchOrderList overloads, one paged with orderNo and sellMerNo
 * and one filtered by status, lead to RenewListBean rows for setList. The presenter also deletes
 * an order by renewId and pays one by orderNo. The view has delSuccess and goToPay callbacks.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.ZdPayBean;
import com.lt.myapplication.json_bean.RenewListBean;

import java.util.List;

public interface RenewOrderContract {

    interface Model {
        List<RenewListBean.InfoBean.ListBean> setOrderListData(RenewListBean info,String search,int type);
    }

    interface View {

        void loadingShow();

        void loadingDismiss();
        void delSuccess();
        void setList(List<RenewListBean.InfoBean.ListBean> list);
        void goToPay(ZdPayBean.InfoBean data);
    }

    interface Presenter {

        void searchOrderList(String userId, String startDate, String endDate, String keyword,String orderNo,String sellMerNo,String page,String data);

        /**
         * Overload with a status filter in place of the paged form's orderNo, sellMerNo, page and
         * data strings.
         */
        void searchOrderList(String userId, String startDate, String endDate, String keyword,String status);

        //根据id删除订单
        void delRenewOrder(String renewId);

        void payRenewOrder(String orderNo);

        void Cancel();

    }

}
