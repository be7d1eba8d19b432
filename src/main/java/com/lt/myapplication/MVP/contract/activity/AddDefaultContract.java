/*
 * Contract for editing default values under a UI id; the presenter reads a list and sets single
 * values.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.AddDefaultBean;

import java.util.ArrayList;

public interface AddDefaultContract {
    interface Model{}
    interface View{
        void loadingShow();

        void loadingDismiss();

        /**
         * Declares ArrayList rather than List, so implementations must hand the view a concrete
         * ArrayList.
         */
        void setDate(ArrayList<AddDefaultBean.InfoBean> arrayList);

        void onSuccess();
    }
    interface Presenter{
        void sysSet(String uiId ,String id,String value);

        void getModelDefaultList(String uiId );

        void Cancel();
    }


}
