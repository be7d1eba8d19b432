/*
 * The only presenter call is cleanAndFillPic, which takes a resource id string, a list of files, a
 * start time and a type. The view has three success callbacks, of which addSuccess2 carries a time
 * string. setList receives the ChooseGoodsListBean rows that the model maps.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ChooseGoodsListBean;

import java.io.File;
import java.util.List;

public interface UpdatePic1Contract {
    interface Model {
        List<ChooseGoodsListBean.InfoBean.ListBean> getListMode(ChooseGoodsListBean addressList, String type);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(List<ChooseGoodsListBean.InfoBean.ListBean> listBeans);

        void addSuccess();

        void addSuccess2(String time);

        void addSuccess3();
    }

    interface Presenter {

        void cleanAndFillPic(String resId, List<File> file, String startTime, String type);

    }
}
