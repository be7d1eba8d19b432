/*
 * searchOrderList looks up by an int id, and the view's setList takes a
 * SaveShouldAddListBean.InfoBean whole rather than a list of rows. The Model interface declares
 * nothing.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.SaveShouldAddListBean;

public interface SaveShouldAddListContract {
    interface Model {
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(SaveShouldAddListBean.InfoBean beans);

    }

    interface Presenter {

        void searchOrderList(int id);

        void Cancel();
    }
}
