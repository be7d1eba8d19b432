/*
 * Roles for previewing one model by id and re-auditing it. The model maps a ModelViewBean to the
 * ModelView given to setMyModel. auditAgainModelById carries a status, a reason and a userId.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.ModelView;
import com.lt.myapplication.json_bean.ModelViewBean;
import com.lt.myapplication.json_bean.UnbindDeviceListBean;

import java.util.List;

public interface ModelViewContract {

    interface Model {
        ModelView getListMode(ModelViewBean info);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setMyModel(ModelView modelView);

        /**
         * The view gets the UnbindDeviceListBean rows together with a separate text string.
         */
        void setList(List<UnbindDeviceListBean.InfoBean.ListBean> list,String text);

        void successful(int ch);


    }

    interface Presenter {
        void searchOrderList(int modelId);

        void auditAgainModelById(int modelId, int status, String reason, String userId);

        void Cancel();

    }

}
