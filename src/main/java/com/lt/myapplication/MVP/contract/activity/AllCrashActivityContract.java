/*
 * Contract for a screen whose View gets a CashRecordTotalBean.InfoBean to render and a text
 * message after an account is added, while Model stays empty and Presenter also offers Cancel.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.CashRecordTotalBean;

public interface AllCrashActivityContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        void initView(CashRecordTotalBean.InfoBean info);

        void addSuccess(String mess);
    }
    interface Model{

    }
    interface Presenter{

        void getRoleList();

        void addAccount(String companyId, String  phoneCount, String alias);

        void Cancel();

    }
}
