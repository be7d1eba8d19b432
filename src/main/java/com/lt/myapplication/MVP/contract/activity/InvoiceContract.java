/*
 * Declares the three layers of an invoice screen as nested interfaces. Presenter takes ids, page
 * numbers, maps and request objects. Model maps invoice beans into InvoiceListBean rows. View
 * receives those rows, a last-invoice record and loading signals. Every View method returns void,
 * so results flow one way, into the View.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.LastInvoiceDetail;
import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SaveInvoiceRequest;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;
import com.lt.myapplication.bean.InvoiceListBean;
import com.lt.myapplication.json_bean.InvoiceBean;

import java.util.List;
import java.util.Map;

public interface InvoiceContract {

    interface View {
        void pushSuccessful();
        void Refrash(List<InvoiceListBean> mlist);
        /**
         * Takes LastInvoiceDetail's InfoBean, whose nested InvoiceBean is exactly what
         * getMessageList1 expects as input.
         */
        void defultInvoice(LastInvoiceDetail.InfoBean infoBean);
        void loadingDismiss();
        void loadingShow();
    }

    interface Model {
        List<InvoiceListBean> getTitleList();

        /**
         * Maps InvoiceBean info into the same row type that View.Refrash accepts.
         */
        List<InvoiceListBean> getMessageList(InvoiceBean.InfoBean mlist);

        List<InvoiceListBean> getMessageList1(LastInvoiceDetail.InfoBean.InvoiceBean infoBean);
    }

    interface Presenter {
        List<InvoiceListBean> getTitleList();

        void upData(Map<String, Object> map);
        void saveInvoiceInfo(SaveInvoiceRequest request);
        /**
         * Flow, space and SMS orders each have their own param type, with one update call and one
         * get-by-id call per type.
         */
        void updateFlowOrderInvoice(FlowOrderParam param);
        void updateSpaceOrderInvoice(SpaceOrderParam param);
        void updateSmsOrderInvoice(SmsOrderParam param);
        void getFlowOrderInvoiceDetailById(FlowOrderParam param);
        void getSpaceOrderInvoiceDetailById(SpaceOrderParam param);
        void getSmsOrderInvoiceDetailById(SmsOrderParam param);
        void searchOrderList(int pageNum, String userId);
        void getLastInvoiceDetail(String userId);
    }
}
