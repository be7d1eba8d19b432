/*
 * Roles for a sortable list keyed by shopUserId. The presenter queries it and saves an order
 * passed as one sortedIds string. The view is updated with SortListBean.InfoBean items; the model
 * role is empty.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.SortListBean;

import java.util.List;

public interface PxListContract {

    interface Model {

    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void updateView(List<SortListBean.InfoBean> list);
    }

    interface Presenter {

        void queryUserList(String shopUserId);

        void saveList(String shopUserId, String sortedIds);

        void Cancel();
    }

}
