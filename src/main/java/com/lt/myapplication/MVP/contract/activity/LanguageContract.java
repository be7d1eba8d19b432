/*
 * Declares the layers of a language settings screen. Presenter saves a language or asks for lists.
 * View receives language info, a list, a save notice and loading signals. Model turns a raw
 * LanguageListBean into its InfoBean list.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.LanguageFLListBean;
import com.lt.myapplication.json_bean.LanguageListBean;

import java.util.List;

public interface LanguageContract {

    interface View{
        void RefrashMes(LanguageFLListBean.InfoBean infoBean);
        void Refrash(List<LanguageListBean.InfoBean> mList);
        void saveSuccess();
        void loadingDismiss();
        void loadingShow();
    }

    interface Model{
        /**
         * Returns the same element type that View.Refrash takes.
         */
        List<LanguageListBean.InfoBean> getMessageList(LanguageListBean languageListBean);

    }

    interface Presenter{
        /**
         * distributorId is an int, while the language is passed as a String code.
         */
        void saveLanguage(int distributorId,String languageCode);
        void searchOrderList();
        void searchLanguageMes(int type);
        void Cancel();
    }
}
