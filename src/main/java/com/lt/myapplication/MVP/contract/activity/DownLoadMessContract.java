/*
 * Contract for a download message screen. The Model has three builders, getList1 to getList3, each
 * combining the message InfoBean with a list of DownloadInfo records from the leopardkit download
 * library. The View has a single setUIMess callback that takes a DownLoadModel list plus an int
 * type.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.DownLoadModel;
import com.lt.myapplication.json_bean.DownLoadMessListBean;
import com.yuan.leopardkit.download.model.DownloadInfo;

import java.util.List;

public interface DownLoadMessContract {

    interface Model{
       List<String> getMenuList();
        List<DownLoadModel> getList1(DownLoadMessListBean.InfoBean messListBean, List<DownloadInfo> list);
        List<DownLoadModel> getList2(DownLoadMessListBean.InfoBean messListBean,List<DownloadInfo> list);
        List<DownLoadModel> getList3(DownLoadMessListBean.InfoBean messListBean,List<DownloadInfo> list);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void setUIMess( List<DownLoadModel> list, int type);
    }

    interface Presenter{
        void Cancel();
        /**
         * getMenu returns the menu strings directly, as Model.getMenuList does.
         */
        List<String> getMenu();
        void getUIMess();
    }
}
