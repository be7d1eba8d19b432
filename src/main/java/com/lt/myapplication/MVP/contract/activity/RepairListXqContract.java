/*
 * Roles for one maintenance order's detail. The model flattens MaintainOrderListXq.InfoBean into
 * MaintainXqListBean rows for initView. initView1 separately takes a MyUserBean, and Successfull
 * is a no-argument callback.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderListXq;
import com.lt.myapplication.bean.MaintainXqListBean;
import com.lt.myapplication.json_bean.MyUserBean;

import java.util.List;

public interface RepairListXqContract {

    interface Model {
        List<MaintainXqListBean> getListMode(MaintainOrderListXq.InfoBean info);
    }

    interface View {

        void loadingShow();

        void loadingDismiss();

        void initView(List<MaintainXqListBean> list1);

        void initView1(MyUserBean user);

        void Successfull();
    }

    interface Presenter {

        void getUserList(String userId, String userId1);

        /**
         * Loads one order by id with the isLocal flag left empty.
         */
        default void getUserList(String userId) {
            // Delegates to the two-argument form, so any implementation of it must accept an empty
            // second argument.
            getUserList(userId, "");
        }

        void Cancel();
    }

}
