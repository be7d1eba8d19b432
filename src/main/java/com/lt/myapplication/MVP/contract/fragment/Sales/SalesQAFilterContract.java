/*
 * Declares the sales Q&A filter MVP roles: the Presenter takes an answer string and loads the Q&A
 * type list, and the View receives that list as an ArrayList plus loading calls.
 */
package com.lt.myapplication.MVP.contract.fragment.Sales;

import com.lt.myapplication.bean.SalesQAFilterBean;

import java.util.ArrayList;

public interface SalesQAFilterContract {

    interface Model {

    }

    interface Presenter {

        public void getAnswer(String answer);
        public void getQaTypeList();
    }

    interface View {

        public void loadingShow();

        public void loadingDismiss();
        public void getQaTypeList(ArrayList<SalesQAFilterBean.InfoBean> arrayList);

    }
}
