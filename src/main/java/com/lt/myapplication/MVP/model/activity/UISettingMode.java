/*
 * Builds the UI-settings screen's tab titles and matching fragments, and reshapes the server's
 * numbered picture fields into three ordered groups. It also turns material picture and audio
 * listings into display lists. Tab order in menuNum1 drives the fragment mapping, and addGoodPics
 * fills the shared list that getGoodPics later returns.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.UISettingContract;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.bean.UIPictures;
import com.lt.myapplication.fragment.UICpMessFragment;
import com.lt.myapplication.fragment.UIMainFragment;
import com.lt.myapplication.fragment.UIOnePicFragment;
import com.lt.myapplication.json_bean.MaterialAudioBean;
import com.lt.myapplication.json_bean.MaterialPicBean;
import com.lt.myapplication.json_bean.UIBean;

import java.util.ArrayList;
import java.util.List;

public class UISettingMode implements UISettingContract.Model {
    /**
     * Ten tab labels; their positions must line up with getMenuFragmentList, so reordering here
     * changes which fragment each tab shows.
     */
    private String[] menuNum1 = {StringUtils.getString((R.string.good_music)),
            StringUtils.getString((R.string.UI_title1)),
            StringUtils.getString((R.string.UI_title2)),
            StringUtils.getString((R.string.UI_title3)),
            StringUtils.getString((R.string.UI_title4)),
            StringUtils.getString((R.string.UI_title5)),
            StringUtils.getString((R.string.UI_title9)),
            StringUtils.getString((R.string.UI_title6)),
            StringUtils.getString((R.string.UI_title7)),
            StringUtils.getString((R.string.UI_title8))
    };
    List<AddGoodPic> addGoodPics = new ArrayList<>();

    @Override
    public List<String> getMenuList() {
        List<String> list = new ArrayList<>();
        for (String s : menuNum1) {
            list.add(s);
        }
        return list;
    }

    @Override
    public List<BaseFragment> getMenuFragmentList() {
        List<BaseFragment> list = new ArrayList<>();
        // Index 0 is the main fragment, 1 the message fragment, and 2 to 9 become one-picture
        // fragments numbered 0 to 7; tab 6 gets UIOnePicFragment(4).
        for (int i = 0; i < menuNum1.length; i++) {
            if (i == 0) {
                list.add(new UIMainFragment());
            } else if (i == 1) {
                list.add(new UICpMessFragment());
            } else {
                list.add(new UIOnePicFragment(i - 2));

            }
        }
        return list;
    }

    @Override
    public UIPictures getPicUrl(UIBean uiMess) {
        UIBean.InfoBean messData = uiMess.getInfo();
        UIPictures uiPictures = new UIPictures();
        List<String> mainPics = new ArrayList<>();
        List<String> messPics = new ArrayList<>();
        List<String> otherPics = new ArrayList<>();
        // Ten main pictures, in this fixed non-numeric order; nulls or empty strings are added as
        // they are, so positions never shift.
        mainPics.add(messData.getPic1());
        mainPics.add(messData.getPic5());
        mainPics.add(messData.getPic14());
        mainPics.add(messData.getPic15());
        mainPics.add(messData.getPic11());
        mainPics.add(messData.getPic12());
        mainPics.add(messData.getPic22());
        mainPics.add(messData.getPic23());
        mainPics.add(messData.getPic24());
        mainPics.add(messData.getPic25());

        // Twenty-five message-screen pictures, kept in this exact sequence since consumers read
        // them by position.
        messPics.add(messData.getPic2());
        messPics.add(messData.getPic6());
        messPics.add(messData.getPic7());
        messPics.add(messData.getPic8());
        messPics.add(messData.getPic20());
        messPics.add(messData.getPic17());
        messPics.add(messData.getPic18());
        messPics.add(messData.getPic19());
        messPics.add(messData.getPic26());
        messPics.add(messData.getPic27());
        messPics.add(messData.getPic13());
        messPics.add(messData.getPic29());
        messPics.add(messData.getPic16());
        messPics.add(messData.getPic34());
        messPics.add(messData.getPic35());
        messPics.add(messData.getPic36());
        messPics.add(messData.getPic37());
        messPics.add(messData.getPic38());
        messPics.add(messData.getPic42());
        messPics.add(messData.getPic30());
        messPics.add(messData.getPic31());
        messPics.add(messData.getPic32());
        messPics.add(messData.getPic33());
        messPics.add(messData.getPic39());
        messPics.add(messData.getPic40());

        // Eight remaining pictures, again in a fixed order.
        otherPics.add(messData.getPic28());
        otherPics.add(messData.getPic9());
        otherPics.add(messData.getPic43());
        otherPics.add(messData.getPic10());
        otherPics.add(messData.getPic41());
        otherPics.add(messData.getPic3());
        otherPics.add(messData.getPic4());
        otherPics.add(messData.getPic21());
        uiPictures.setMainPics(mainPics);
        uiPictures.setMessPics(messPics);
        uiPictures.setOtherPics(otherPics);
        // Operator comes from the info block, while the own-cup flag is read from the outer bean.
        uiPictures.setOperator(messData.getOperator());
        uiPictures.setIsOwnCupOpen(uiMess.getIsOwnCupOpen());
        return uiPictures;
    }

    @Override
    public List<AddGoodPic> addGoodPics(List<MaterialPicBean.InfoBean.ListBean> list) {
        // The shared list is cleared and rebuilt, so getGoodPics returns the latest result and
        // callers holding it see the change.
        addGoodPics.clear();
        for (MaterialPicBean.InfoBean.ListBean bean:list){
            AddGoodPic addGoodPic = new AddGoodPic();
            addGoodPic.setPicName(bean.getUrl());
            // Address is the stored HOST1 value, then operator, "/pay/", file name: HOST1 "h/",
            // operator "op", "a.png" give "h/op/pay/a.png".
            addGoodPic.setUrl(SPUtils.getInstance().getString("HOST1")+bean.getOperator()+"/pay/"+bean.getUrl());
            addGoodPics.add(addGoodPic);
        }
        return addGoodPics;
    }

    @Override
    public List<AddGoodPic> getGoodPics() {
        // Empty until addGoodPics has run.
        return addGoodPics;
    }

    @Override
    public ArrayList<String> addAudioFile(List<MaterialAudioBean.InfoBean.ListBean> list) {
        // A new list of the audio URLs in server order, with no host prefix.
        ArrayList<String> mAudioFileList = new ArrayList<>();
        for (MaterialAudioBean.InfoBean.ListBean p : list) {
            mAudioFileList.add(p.getUrl());
        }
        return mAudioFileList;
    }
}
