/*
 * Declares the sales Q&A detail MVP roles: the Presenter asks for details by list position, and
 * the View gets one InfoBean plus loading calls.
 */
package com.lt.myapplication.MVP.contract.activity.Sales;

import com.lt.myapplication.bean.Sale.SalesDetailsBean;

public interface SalesQADetailsContract {

    interface Model {
    }

    interface Presenter {
        public void getQaDetails(int position);
    }

    interface View {

        public void loadingShow();

        public void loadingDismiss();
        public void getQADetails(SalesDetailsBean.InfoBean infoBean);
    }
}
