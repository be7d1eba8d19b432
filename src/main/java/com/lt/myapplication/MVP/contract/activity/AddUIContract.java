/*
 * Contract for a UI resource list that the presenter fetches and deletes from by shop id.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.UIResourceListBean;

public interface AddUIContract {
    interface Model{}
    interface View{
        void loadingShow();

        void loadingDismiss();

        void setListBean(UIResourceListBean .InfoBean bddAllList);

        void saveSuccess(int type, int state);
    }
    interface Presenter{
        void getBindUiList(int shopId);

        /**
         * The type and state ints here match the parameters of the view's saveSuccess(int, int).
         */
        void delUi(int shopId, String content, String linkIds, int type, int state);

        void Cancel();
    }


}
