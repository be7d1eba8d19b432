/*
 * Roles for previewing one model with its UI pictures and a menu. The model maps a ModelViewBean
 * to a ModelView. It also turns that bean's ModelUiSetBean into UIPictures and supplies a menu
 * list, which the presenter re-exposes. The view's setUIMess receives the pictures together with
 * the ModelUiSetBean they came from.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.ModelView;
import com.lt.myapplication.bean.UIPictures;
import com.lt.myapplication.json_bean.ModelViewBean;
import com.lt.myapplication.json_bean.UnbindDeviceListBean;

import java.util.List;

public interface ModelViewContract1 {

    interface Model {
        ModelView getListMode(ModelViewBean info);

        UIPictures getPicUrl(ModelViewBean.InfoBean.ModelUiSetBean info);

        List<String> getMenuList();
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setMyModel(ModelView modelView);

        void setList(List<UnbindDeviceListBean.InfoBean.ListBean> list, String text);

        void successful(int ch);

        void setUIMess(UIPictures picUrl, ModelViewBean.InfoBean.ModelUiSetBean modelUiSetBean);
    }

    interface Presenter {
        void searchOrderList(int modelId, String userId);

        /**
         * Preview with the local-device flag (second argument) left empty.
         */
        default void searchOrderList(int modelId) {
            // Delegates to the two-argument form, so any implementation of that form must accept
            // an empty second argument.
            searchOrderList(modelId, "");
        }

        void auditAgainModelById(int modelId, int status, String reason, String userId);

        List<String> getMenuList();

        void Cancel();

    }

}
