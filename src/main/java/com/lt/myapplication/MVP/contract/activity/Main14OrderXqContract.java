/*
 * Declares the layers of an order detail screen. Presenter loads renewal details or space order
 * details, and can audit, refuse or pass an entry, or save an invoice. View shows each kind of
 * detail through its own callback.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.RenewOrderDetailList;
import com.lt.Utils.http.retrofit.jsonBean.RenewOrderList;
import com.lt.Utils.http.retrofit.jsonBean.SpaceOrderDetailBean;
import com.lt.Utils.http.retrofit.requestBean.SaveInvoiceRequest;

import java.util.List;

public interface Main14OrderXqContract {

    interface View{
        /**
         * initView takes renewal detail rows, and initView2 takes space order detail rows.
         */
        void initView(List<RenewOrderDetailList.InfoBean.ListBean> list);
        void initView2(List<SpaceOrderDetailBean.InfoBean.ListBean> list);
        void success();
        void loadingDismiss();
        void loadingShow();
    }

    interface Model{
        List<RenewOrderList.InfoBean.ListBean> getMenuList1(RenewOrderList.InfoBean infoBean, String key);
    }

    interface Presenter{
        void getMachineList(String pageNum,  String start, String end,String brand);
        /**
         * Takes a log number and a page, both as Strings.
         */
        void getSpaceOrderDetail(String logNum,String pageNum);

        /**
         * auditAllotMachine and refurseOrPass have the same signature: pageNum, remark and type.
         */
        void auditAllotMachine(String pageNum,String remark,String type);
        void refurseOrPass(String pageNum,String remark,String type);

        /**
         * Takes the same SaveInvoiceRequest type that InvoiceContract's Presenter uses.
         */
        void saveInvoiceInfo(SaveInvoiceRequest request);
    }
}
