/*
 * Roles for listing devices under a mode and binding them. The presenter searches by page and
 * keyword with a String modelId. The model filters a ModeDeviceListBean by search text. The view
 * receives the rows with a count and a type.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ModeDeviceListBean;

import java.util.List;

public interface ModeDeviceContract {

    interface Model {
        List<String> getMenuList(String userId);

        List<ModeDeviceListBean.InfoBean.ListBean> getListMode(ModeDeviceListBean info, String search);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(List<ModeDeviceListBean.InfoBean.ListBean> list, int count, int type);

        void loadingFail();

        void bindSuccess();

        void setNum(int deviceId);
    }

    interface Presenter {
        List<String> getMenu(String userId);

        void searchOrderList(String userId, String startDate, int page, String keyword, String modelId);

        void Cancel();

        /**
         * Here modelId is an int and deviceIds a String, while searchOrderList takes modelId as a
         * String.
         */
        void bindOrUnBindDevice(int modelId, String deviceIds,String userId );
    }

}
