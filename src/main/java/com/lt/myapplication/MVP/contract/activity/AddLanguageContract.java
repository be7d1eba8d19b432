/*
 * Contract for a language settings list: the presenter searches, deletes and looks up entries, and
 * the view refreshes or confirms a save.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.LanguageListBean;
import com.lt.myapplication.json_bean.LanguageSetListBean;

import java.util.List;

public interface AddLanguageContract {
    interface Model{
        List<LanguageSetListBean.InfoBean.ListBean> getListMode(LanguageSetListBean infoBeans, String s);

        /**
         * Unwraps a LanguageListBean into its InfoBean list, although no View callback here takes
         * that type.
         */
        List<LanguageListBean.InfoBean> getMessageList(LanguageListBean resultsBeans);
    }
    interface View{
        void loadingShow();

        void loadingDismiss();

        void Refrash(List<LanguageSetListBean.InfoBean.ListBean> infoBeans);

        void saveSuccess();
    }
    interface Presenter{
        void searchOrderList(String modelId, String searchVideo);

        /**
         * languageId is a String in delMode but an int in searchLanguageMes.
         */
        void delMode(String languageId);

        void searchLanguageMes(int languageId);

        void Cancel();
    }
}
