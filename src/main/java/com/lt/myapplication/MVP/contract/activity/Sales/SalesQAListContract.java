/*
 * Declares the sales Q&A list MVP roles: the Presenter queries by time range, Q&A type, page and
 * page size, and the View receives an ArrayList of InfoBean entries plus loading calls.
 */
package com.lt.myapplication.MVP.contract.activity.Sales;

import com.lt.myapplication.bean.Sale.SalesQABean;

import java.util.ArrayList;

public interface SalesQAListContract {

    interface Model {

    }

    interface Presenter {
        public void getQaList(String startTime, String endTime, String qaType, int page, int pageSize);
    }

    interface View {

        public void loadingShow();

        public void loadingDismiss();
        public void getQaList(ArrayList<SalesQABean.InfoBean> arrayList);

    }
}
