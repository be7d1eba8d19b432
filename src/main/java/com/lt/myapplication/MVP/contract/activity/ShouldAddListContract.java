/*
 * A search by name and time feeds ShouldaddListBean rows to setList. saveSuppleByMachine sends a
 * role id and a time, and the Model interface is empty.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ShouldaddListBean;

import java.util.List;

public interface ShouldAddListContract {
    interface Model {
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(List<ShouldaddListBean.InfoBean.ListBean> beans);

    }

    interface Presenter {

        void searchOrderList(String name, String time);

        void Cancel();

        void saveSuppleByMachine(String roleId, String time);
    }
}
