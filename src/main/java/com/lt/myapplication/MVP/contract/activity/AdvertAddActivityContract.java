/*
 * Contract for adding an advert: the presenter loads an existing record and submits image and
 * video fields.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.AdvertByIdBean;
import com.lt.myapplication.json_bean.UIResourceListBean;

import java.util.List;

/**
 * 广告添加页
 */
public interface AdvertAddActivityContract {
    interface Model{
        /**
         * These two split one AdvertByIdBean.InfoBean into the image and media list types of
         * UIResourceListBean, which the view's initView and initView1 accept.
         */
        List<UIResourceListBean.InfoBean.AdvertListBean> getImageList(AdvertByIdBean.InfoBean bean);

        List<UIResourceListBean.InfoBean.MediaListBean> getVideoList(AdvertByIdBean.InfoBean bean);



    }

    interface View{
        void loadingShow();

        void loadingDismiss();

        void initView(List<UIResourceListBean.InfoBean.AdvertListBean> listBeans);

        void initView1(List<UIResourceListBean.InfoBean.MediaListBean> listBeans);

        void addAdvertSuccess();
    }

    interface Presenter{
        void getAdvertById(int id);

        /**
         * Image and video are each given as a separate name and URL string, plus a resource id.
         */
        void addAdvert(String imageName, String imageUrl, String videoName, String videoUrl, String resourceId);

        void Cancel();
    }


}
