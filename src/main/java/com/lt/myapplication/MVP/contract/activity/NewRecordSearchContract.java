/*
 * Roles for a user-search screen. The model derives an operation list from MaterialGetUserList
 * data and separately exposes true-name and user-name lists. The presenter's getVipCount takes
 * only a userId. The view receives a plain string list.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MaterialGetUserList;

import java.util.List;

public interface NewRecordSearchContract {

    interface Model {
        List<String> getOpList(MaterialGetUserList data);

        List<String> getTrueName();

        List<String> getUserName();
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(List<String> list);

        void adSuccess();
    }

    interface Presenter {
        List<String> getUser();

        List<String> getContent();

        /**
         * @param userId
         */
        void getVipCount(String userId);

        void Cancel();

    }

}
