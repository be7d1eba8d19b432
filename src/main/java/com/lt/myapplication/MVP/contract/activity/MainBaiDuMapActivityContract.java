/*
 * Declares the roles for a map screen. The view builds a bitmap and a map, places machine markers
 * from a MachineParamMaintainBean list, and refreshes from BaiduMapAddress items. The model is
 * empty, so the presenter holds all the logic behind these calls.
 */
package com.lt.myapplication.MVP.contract.activity;

import android.graphics.Bitmap;

import com.lt.myapplication.json_bean.BaiduMapAddress;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;

public interface MainBaiDuMapActivityContract {
    interface View{

        void loadingShow();

        void loadingDismiss();

        void initBitmap();

        void initMapView();

        void initMarkerView1(List<MachineParamMaintainBean.InfoBean.ListBean> list);

        void refreshMap(List<BaiduMapAddress.InfoBean.ListBean> list);
    }

    interface Model{

    }
    interface Presenter{

        void Cancel();

        void getMainUserList();

        void getMachineList(String pageSize3, String pageNum3, String code);

        /**
         * Returns an android.graphics.Bitmap directly to the caller instead of handing it to the
         * view through a callback.
         */
        Bitmap GetImageInputStream(String url);
    }
}
