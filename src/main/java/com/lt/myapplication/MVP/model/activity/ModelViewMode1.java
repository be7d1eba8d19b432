/*
 * Turns the server reply for a model's UI settings into view-ready data for the presenter behind
 * ModelViewContract1.Model. getMenuList hands back six localized menu titles. getPicUrl sorts the
 * pic fields of one settings bean into three fixed-order groups plus its operator. getListMode
 * builds a ModelView holding the language lists and full image, advert and goods URLs. Those URLs
 * take whatever HOST1 holds in SPUtils at the moment getListMode runs, plus the operator of the
 * reply's model, and the class keeps no state between calls besides the menu array.
 */
package com.lt.myapplication.MVP.model.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.ModelViewContract1;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.ModelView;
import com.lt.myapplication.bean.UIPictures;
import com.lt.myapplication.json_bean.ModelViewBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * MVP
 * Model
 */

public class ModelViewMode1 implements ModelViewContract1.Model {
    /**
     * Titles are looked up from string resources once, when the instance is built, so a later
     * locale change shows only in a new instance; their order here fixes menu positions 0 to 5.
     */
    private String menuNum1[] = {StringUtils.getString(R.string.ad_advert).toString(),
            StringUtils.getString(R.string.good_mainPics).toString(),
            StringUtils.getString(R.string.good_music).toString(),
            StringUtils.getString(R.string.UI_movie).toString(),
            StringUtils.getString(R.string.UI_title1).toString(),
            StringUtils.getString(R.string.good_language).toString()
    };
    @Override
    public List<String> getMenuList() {
        // Arrays.asList wraps the array without copying, so the list is fixed-size: add or remove
        // throws UnsupportedOperationException, and set writes through into menuNum1.
        return Arrays.asList(menuNum1);
    }

    /**
     * Each of pic1 to pic43 lands in exactly one group, in a fixed order that is not numeric: 10
     * main, 25 mess and 8 other entries. Callers rely on positions, e.g. getMainPics().get(1) is
     * pic5, not pic2. Values are added as they come, so null or empty entries stay in place and
     * later positions stay stable; uiMess itself must not be null.
     */
    @Override
    public UIPictures getPicUrl(ModelViewBean.InfoBean.ModelUiSetBean uiMess) {
        UIPictures uiPictures = new UIPictures();
        List<String> wheelPics = new ArrayList<>();
        List<String> messPics = new ArrayList<>();
        List<String> otherPics = new ArrayList<>();

        wheelPics.add(uiMess.getPic1());
        wheelPics.add(uiMess.getPic5());
        wheelPics.add(uiMess.getPic14());
        wheelPics.add(uiMess.getPic15());
        wheelPics.add(uiMess.getPic11());
        wheelPics.add(uiMess.getPic12());
        wheelPics.add(uiMess.getPic22());
        wheelPics.add(uiMess.getPic23());
        wheelPics.add(uiMess.getPic24());
        wheelPics.add(uiMess.getPic25());

        messPics.add(uiMess.getPic2());
        messPics.add(uiMess.getPic6());
        messPics.add(uiMess.getPic7());
        messPics.add(uiMess.getPic8());
        messPics.add(uiMess.getPic20());
        messPics.add(uiMess.getPic17());
        messPics.add(uiMess.getPic18());
        messPics.add(uiMess.getPic19());
        messPics.add(uiMess.getPic26());
        messPics.add(uiMess.getPic27());
        messPics.add(uiMess.getPic13());
        messPics.add(uiMess.getPic29());
        messPics.add(uiMess.getPic16());
        messPics.add(uiMess.getPic34());
        messPics.add(uiMess.getPic35());
        messPics.add(uiMess.getPic36());
        messPics.add(uiMess.getPic37());
        messPics.add(uiMess.getPic38());
        messPics.add(uiMess.getPic30());
        messPics.add(uiMess.getPic31());
        messPics.add(uiMess.getPic32());
        messPics.add(uiMess.getPic33());
        messPics.add(uiMess.getPic39());
        messPics.add(uiMess.getPic40());
        messPics.add(uiMess.getPic42());

        otherPics.add(uiMess.getPic28());
        otherPics.add(uiMess.getPic9());
        otherPics.add(uiMess.getPic43());
        otherPics.add(uiMess.getPic10());
        otherPics.add(uiMess.getPic41());
        otherPics.add(uiMess.getPic3());
        otherPics.add(uiMess.getPic4());
        otherPics.add(uiMess.getPic21());


        uiPictures.setMainPics(wheelPics);
        uiPictures.setMessPics(messPics);
        uiPictures.setOtherPics(otherPics);
        uiPictures.setOperator(uiMess.getOperator());

        return uiPictures;
    }

    /**
     * getInfo() and every list it returns must be non-null, because the enhanced for loops throw
     * NullPointerException on a null list; an empty list just yields an empty result list.
     */
    @Override
    public ModelView getListMode(ModelViewBean modelViewBean) {
        ModelView modelView = new ModelView();
        List<String> advertList = new ArrayList<>();
        List<String> moviePicList = new ArrayList<>();
        List<String> picList = new ArrayList<>();
        List<ModelView.Languages> languageList1 = new ArrayList<>();
        List<ModelView.Languages> languageList2 = new ArrayList<>();
        List<ModelView.Languages> languageList3 = new ArrayList<>();
        List<String> goodsList = new ArrayList<>();

        ModelViewBean.InfoBean.ModelUiSetBean modelUiSet = modelViewBean.getInfo().getModelUiSet();//modelUiSet 图片
        List<ModelViewBean.InfoBean.ModelUiListBean> modelUiList = modelViewBean.getInfo().getModelUiList();//modelUiList 视频 广告
        List<ModelViewBean.InfoBean.ModelGoodsListBean> modelGoodsList = modelViewBean.getInfo().getModelGoodsList();

        // The three language lists are handled the same way: each source entry becomes a new
        // ModelView.Languages with its remark and value, in source order, and each feeds its own
        // setter.
        List<ModelViewBean.InfoBean.LanguageList1Bean> languageList = modelViewBean.getInfo().getLanguageList1();
        for (ModelViewBean.InfoBean.LanguageList1Bean language : languageList) {
            ModelView.Languages languages = new ModelView.Languages();
            languages.setRemark(language.getRemark());
            languages.setValue(language.getValue());
            languageList1.add(languages);
        }

        List<ModelViewBean.InfoBean.LanguageList2Bean> languageList5 = modelViewBean.getInfo().getLanguageList2();
        for (ModelViewBean.InfoBean.LanguageList2Bean language : languageList5) {
            ModelView.Languages languages = new ModelView.Languages();
            languages.setRemark(language.getRemark());
            languages.setValue(language.getValue());
            languageList2.add(languages);
        }

        List<ModelViewBean.InfoBean.LanguageList3Bean> languageList7 = modelViewBean.getInfo().getLanguageList3();
        for (ModelViewBean.InfoBean.LanguageList3Bean language : languageList7) {
            ModelView.Languages languages = new ModelView.Languages();
            languages.setRemark(language.getRemark());
            languages.setValue(language.getValue());
            languageList3.add(languages);
        }

        //所有UI图片
        List<String> mList = new ArrayList<>();
        // mList gathers pic1 to pic38 and then pic42, 39 fields in all, so picList can hold URLs
        // only for those; pic39, pic40, pic41 and pic43 appear only through getPicUrl.
        mList.add(modelUiSet.getPic1());
        mList.add(modelUiSet.getPic2());
        mList.add(modelUiSet.getPic3());
        mList.add(modelUiSet.getPic4());
        mList.add(modelUiSet.getPic5());
        mList.add(modelUiSet.getPic6());
        mList.add(modelUiSet.getPic7());
        mList.add(modelUiSet.getPic8());
        mList.add(modelUiSet.getPic9());
        mList.add(modelUiSet.getPic10());
        mList.add(modelUiSet.getPic11());
        mList.add(modelUiSet.getPic12());
        mList.add(modelUiSet.getPic13());
        mList.add(modelUiSet.getPic14());
        mList.add(modelUiSet.getPic15());
        mList.add(modelUiSet.getPic16());
        mList.add(modelUiSet.getPic17());
        mList.add(modelUiSet.getPic18());
        mList.add(modelUiSet.getPic19());
        mList.add(modelUiSet.getPic20());
        mList.add(modelUiSet.getPic21());
        mList.add(modelUiSet.getPic22());
        mList.add(modelUiSet.getPic23());
        mList.add(modelUiSet.getPic24());
        mList.add(modelUiSet.getPic25());
        mList.add(modelUiSet.getPic26());
        mList.add(modelUiSet.getPic27());
        mList.add(modelUiSet.getPic28());
        mList.add(modelUiSet.getPic29());
        mList.add(modelUiSet.getPic30());
        mList.add(modelUiSet.getPic31());
        mList.add(modelUiSet.getPic32());
        mList.add(modelUiSet.getPic33());
        mList.add(modelUiSet.getPic34());
        mList.add(modelUiSet.getPic35());
        mList.add(modelUiSet.getPic36());
        mList.add(modelUiSet.getPic37());
        mList.add(modelUiSet.getPic38());
        mList.add(modelUiSet.getPic42());

        // Null or empty names are dropped, so picList indexes do not line up with pic numbers;
        // e.g. if only pic1 and pic3 are set, picList has two entries and the pic3 URL sits at
        // index 1.
        for (String s : mList) {
            if (!TextUtils.isEmpty(s)) {
                // The URL is plain concatenation with no separator added after HOST1: with HOST1
                // "h/", operator "op" and name "a.png" the result is "h/op/pay/a.png".
                picList.add(SPUtils.getInstance().getString("HOST1")+ modelViewBean.getInfo().getModel().getOperator()+"/pay/"+ s);
            }
        }

        // Entries are routed by type: "media" URLs are kept exactly as sent, "advert" names get
        // the HOST1 + operator + "/advert/" prefix, and any other type is skipped. Calling equals
        // on the literal means a null type is simply skipped and does not throw.
        for (ModelViewBean.InfoBean.ModelUiListBean modelUiListBean : modelUiList) {
            if ("media".equals(modelUiListBean.getType())) {
                moviePicList.add(modelUiListBean.getUrl());
            } else if ("advert".equals(modelUiListBean.getType())) {
                advertList.add(SPUtils.getInstance().getString("HOST1")+ modelViewBean.getInfo().getModel().getOperator()+"/advert/"+ modelUiListBean.getUrl());
            }
        }

        // Unlike picList there is no empty check here, so each goods entry yields exactly one URL
        // in source order.
        for (ModelViewBean.InfoBean.ModelGoodsListBean modelGoodsListBean : modelGoodsList) {
            goodsList.add(SPUtils.getInstance().getString("HOST1") + modelViewBean.getInfo().getModel().getOperator() + "/goods/" + modelGoodsListBean.getGoods_url());
        }

        modelView.setADPicList(advertList);
        modelView.setGoodsList(goodsList);
        modelView.setLanguageList1(languageList1);
        modelView.setLanguageList2(languageList2);
        modelView.setLanguageList3(languageList3);
        modelView.setMoviePicList(moviePicList);
        modelView.setPicList(picList);
        modelView.setIsOwnCupOpen(modelViewBean.getInfo().getIsOwnCupOpen());

        return modelView;
    }
}
