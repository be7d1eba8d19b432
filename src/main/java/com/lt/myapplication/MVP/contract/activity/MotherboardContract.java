/*
 * Roles for fetching motherboard versions by productId and userId. The model role is empty. The
 * view gets one MotherboadUpdateListBaen.InfoBean through initView.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MotherboadUpdateListBaen;

public interface MotherboardContract {

    interface Model {
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void initView(MotherboadUpdateListBaen.InfoBean info);

    }

    interface Presenter {
        void getMotherboardVersion(String productId, String userId);

        void Cancel();

    }

}
