/*
 * Roles for a personal page. The model filters UserAccListBean rows by search text. The
 * presenter's getUserList and delUserById take no arguments and changeLanguage takes a language
 * string. The view gets a MyUserBean through initView.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

public interface PersonActivityContract {

    interface Model {
        List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean info, String search);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();


        void initView(MyUserBean user);


        void Successfull();
    }

    interface Presenter {

        void getUserList();

        void changeLanguage(String language);

        void Cancel();

        void delUserById();
    }

}
