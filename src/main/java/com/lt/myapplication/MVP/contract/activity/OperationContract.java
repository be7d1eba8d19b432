/*
 * Roles for a CrashListBean list filtered by user, state and search text. The model filters the
 * info into ListBeanX rows for setList. The view gets a count separately through setNum.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.CrashListBean;

import java.util.List;

public interface OperationContract {

    interface Model {
        /**
         * @param info
         * @param search
         * @return
         */
        List<CrashListBean.InfoBean.ListBeanX> CrashListBean(CrashListBean.InfoBean info, String search);
    }

    interface Presenter {

        void searchOrderList(String userId, String state, String search);

        /**
         * Overload of the three-argument search that adds a pageSize string.
         */
        void searchOrderList(String userId, String state,String search,String pageSize);

        void Cancel();
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(List<CrashListBean.InfoBean.ListBeanX> list);

        void setNum(int num);

    }
}
