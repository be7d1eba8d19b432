/*
 * The model converts audio material beans to strings and picture material beans to AddGoodPic
 * entries, and turns a UIBean into UIPictures. setUIMess receives those UIPictures together with
 * the raw UIBean.InfoBean. The presenter requests pictures, music and a machine's UI data, and
 * saves a picture string for a machine code. Menu titles and BaseFragment pages pass synchronously
 * from model getters through matching presenter getters.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.bean.UIPictures;
import com.lt.myapplication.json_bean.MaterialAudioBean;
import com.lt.myapplication.json_bean.MaterialPicBean;
import com.lt.myapplication.json_bean.UIBean;

import java.util.ArrayList;
import java.util.List;

public interface UISettingContract {
    interface Model {
        /**
         * Returns ArrayList, the exact type setAudio accepts, so the result can be handed over
         * without copying.
         */
        ArrayList<String> addAudioFile(List<MaterialAudioBean.InfoBean.ListBean> audio);

        List<AddGoodPic> addGoodPics(List<MaterialPicBean.InfoBean.ListBean> pic);

        List<String> getMenuList();

        List<BaseFragment> getMenuFragmentList();

        List<AddGoodPic> getGoodPics();

        UIPictures getPicUrl(UIBean mess);

    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void saveSuccess();

        void showView(List<String> titles);

        void setAudio(ArrayList<String> audionode);

        void setUIMess(UIPictures mess, UIBean.InfoBean info);

    }

    interface Presenter {

        void getAllUIPic();

        List<String> getMenu();

        List<BaseFragment> getMenuFragment();

        List<AddGoodPic> getGoodPics();

        void getMusicFile();

        void savePics(String pic,String machineCode);

        /**
         * Takes the machine code as an int, while savePics takes it as a String.
         */
        void getUIMess(int machineCode);

        void Cancel();

    }
}
