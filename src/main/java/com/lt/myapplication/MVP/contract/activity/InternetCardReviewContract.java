/*
 * Contract for reviewing card orders. The same FlowOrderParam type drives both the paged search
 * and the status change. Rows arrive through setList, and setStatusSuccess confirms a status
 * change.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SaveInvoiceRequest;
import com.lt.myapplication.json_bean.InternetCardReviewBean;

import java.util.List;

public interface InternetCardReviewContract {

    interface Model{

    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void setList(List<InternetCardReviewBean.InfoDTO.ListDTO> list);
        void setStatusSuccess();
    }

    interface Presenter{
        void searchOrderList(int page, FlowOrderParam param);
        void setOrderStatus(FlowOrderParam param);
        /**
         * Invoice data travels in its own SaveInvoiceRequest rather than in FlowOrderParam.
         */
        void saveInvoiceInfo(SaveInvoiceRequest request);
    }
}
