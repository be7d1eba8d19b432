/*
 * getApkVersion takes an apk type string, and initView receives an ApkVersionBean.InfoBean; Model
 * is empty.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ApkVersionBean;

public interface UpdateApkActivityContract {
    interface Model {
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void initView(ApkVersionBean.InfoBean infoBeans);

    }

    interface Presenter {

        void getApkVersion(String apkType);

        void Cancel();
    }
}
