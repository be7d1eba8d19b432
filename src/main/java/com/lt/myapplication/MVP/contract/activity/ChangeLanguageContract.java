/*
 * Contract for a language setting screen: Presenter loads UI data by int machine id and saves an
 * int language type with remarks; View receives a LanguageFLListBean.InfoBean and saveSuccess.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.LanguageFLListBean;

import java.util.List;

public interface ChangeLanguageContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        void setUIMess(LanguageFLListBean.InfoBean data);
        void saveSuccess();
    }
    interface Model{

        List<String> getMenuList();
    }
    interface Presenter{

        void changLanguage(int languageType, String remarks);

        void getUIMess(int machineId);

        List<String> getMenu();

        void Cancel();

    }
}
