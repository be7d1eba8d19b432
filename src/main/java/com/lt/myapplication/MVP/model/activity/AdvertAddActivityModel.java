/*
 * Turns one advert record's comma-separated image and video URL strings into display beans, one
 * bean per URL. Image entries are typed "advert" and carry the record's operator. Video entries
 * are typed "media" and carry no operator. A null URL string gives an empty list.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AdvertAddActivityContract;
import com.lt.myapplication.json_bean.AdvertByIdBean;
import com.lt.myapplication.json_bean.UIResourceListBean;

import java.util.ArrayList;
import java.util.List;

public class AdvertAddActivityModel implements AdvertAddActivityContract.Model{

    @Override
    public List<UIResourceListBean.InfoBean.AdvertListBean> getImageList(AdvertByIdBean.InfoBean videoList) {
        List<UIResourceListBean.InfoBean.AdvertListBean>list = new ArrayList<>();
        if (videoList.getImgUrl()==null){
            return list;
        }
        // split drops trailing empty pieces, so "a.jpg,b.jpg," yields two beans.
        String[]s = videoList.getImgUrl().split(",");
        for (String value : s) {
            UIResourceListBean.InfoBean.AdvertListBean bean = new UIResourceListBean.InfoBean.AdvertListBean();
            bean.setType("advert");
            bean.setUrl(value);
            // Only image beans get the operator; getVideoList sets none.
            bean.setOp(videoList.getOperator());
            list.add(bean);
        }

        return list;
    }

    @Override
    public List<UIResourceListBean.InfoBean.MediaListBean> getVideoList(AdvertByIdBean.InfoBean list) {
        List<UIResourceListBean.InfoBean.MediaListBean>list1 =new ArrayList<>();
        if (list.getVideoUrl()==null){
            return list1;
        }
        // Splits the same way as getImageList: "v1.mp4,v2.mp4" yields two media beans, in that
        // order.
        String[]s = list.getVideoUrl().split(",");
        for (String value : s) {
            UIResourceListBean.InfoBean.MediaListBean bean = new UIResourceListBean.InfoBean.MediaListBean();
            bean.setType("media");
            bean.setUrl(value);
            list1.add(bean);
        }
        return list1;
    }
}
