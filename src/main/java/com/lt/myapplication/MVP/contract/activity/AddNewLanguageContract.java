/*
 * Contract for adding a language by name, with a view save callback.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.LanguageListBean;

import java.util.List;

public interface AddNewLanguageContract {
    interface Model{
        /**
         * Declares a LanguageListBean unwrap that no View or Presenter member here uses.
         */
        List<LanguageListBean.InfoBean> getMessageList(LanguageListBean resultsBeans);
    }
    interface View{
        void loadingShow();

        void loadingDismiss();

        void saveSuccess();
    }
    interface Presenter{
        void saveLanguage(String languageName);

        void Cancel();
    }
}
