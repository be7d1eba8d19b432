/*
 * Flattens a template-preview reply (ModelViewBean) into the ModelView the preview screen shows.
 * getListMode copies the three language lists entry by entry. It turns the 38 numbered pay
 * pictures, the UI list and the goods list into full URLs built from the stored HOST1 prefix and
 * the model's operator. It keeps no state between calls, so each call builds fresh lists from the
 * reply it is given.
 */
package com.lt.myapplication.MVP.model.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lt.myapplication.MVP.contract.activity.ModelViewContract;
import com.lt.myapplication.bean.ModelView;
import com.lt.myapplication.json_bean.ModelViewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless Model used by ModelViewPresenter after a code-200 reply; getListMode reads
 * data.getInfo() and its lists without null checks, so a missing info object or list throws
 * NullPointerException.
 */
public class ModelViewMode implements ModelViewContract.Model {
    @Override
    public ModelView getListMode(ModelViewBean data) {
        //构造一个数据集合对象
        ModelView modelView = new ModelView();
        List<String> advertList = new ArrayList<>();
        List<String> mediaList = new ArrayList<>();
        List<String> picList = new ArrayList<>();
        List<ModelView.Languages> languageList1 = new ArrayList<>();
        List<ModelView.Languages> languageList2 = new ArrayList<>();
        List<ModelView.Languages> languageList3 = new ArrayList<>();
        List<String> goodList = new ArrayList<>();
        List<String> goodList1 = new ArrayList<>();

        // modelUiSetBean holds the pic1..pic38 file names; it is dereferenced below, so it must
        // not be null.
        ModelViewBean.InfoBean.ModelUiSetBean modelUiSetBean = data.getInfo().getModelUiSet();
        List<ModelViewBean.InfoBean.ModelUiListBean> modelUiLists = data.getInfo().getModelUiList();
        List<ModelViewBean.InfoBean.ModelGoodsListBean> modelGoodsListBeans = data.getInfo().getModelGoodsList();

        // The three language loops are identical: each copies remark and value into a new
        // ModelView.Languages and keeps the reply's order.
        for (ModelViewBean.InfoBean.LanguageList1Bean languageList1Bean : data.getInfo().getLanguageList1()){
            ModelView.Languages languages = new ModelView.Languages();
            languages.setRemark(languageList1Bean.getRemark());
            languages.setValue(languageList1Bean.getValue());
            languageList1.add(languages);
        }
        for (ModelViewBean.InfoBean.LanguageList2Bean languageList2Bean : data.getInfo().getLanguageList2()){
            ModelView.Languages languages = new ModelView.Languages();
            languages.setRemark(languageList2Bean.getRemark());
            languages.setValue(languageList2Bean.getValue());
            languageList2.add(languages);
        }
        for (ModelViewBean.InfoBean.LanguageList3Bean languageList3Bean : data.getInfo().getLanguageList3()){
            ModelView.Languages languages = new ModelView.Languages();
            languages.setRemark(languageList3Bean.getRemark());
            languages.setValue(languageList3Bean.getValue());
            languageList3.add(languages);
        }
        // The pictures go in a fixed order, pic1 to pic38, so picList keeps that order with the
        // gaps removed. If pic2 is empty, pic3 ends up at index 1.
        goodList1.add(modelUiSetBean.getPic1());
        goodList1.add(modelUiSetBean.getPic2());
        goodList1.add(modelUiSetBean.getPic3());
        goodList1.add(modelUiSetBean.getPic4());
        goodList1.add(modelUiSetBean.getPic5());
        goodList1.add(modelUiSetBean.getPic6());
        goodList1.add(modelUiSetBean.getPic7());
        goodList1.add(modelUiSetBean.getPic8());
        goodList1.add(modelUiSetBean.getPic9());
        goodList1.add(modelUiSetBean.getPic10());
        goodList1.add(modelUiSetBean.getPic11());
        goodList1.add(modelUiSetBean.getPic12());
        goodList1.add(modelUiSetBean.getPic13());
        goodList1.add(modelUiSetBean.getPic14());
        goodList1.add(modelUiSetBean.getPic15());
        goodList1.add(modelUiSetBean.getPic16());
        goodList1.add(modelUiSetBean.getPic17());
        goodList1.add(modelUiSetBean.getPic18());
        goodList1.add(modelUiSetBean.getPic19());
        goodList1.add(modelUiSetBean.getPic20());
        goodList1.add(modelUiSetBean.getPic21());
        goodList1.add(modelUiSetBean.getPic22());
        goodList1.add(modelUiSetBean.getPic23());
        goodList1.add(modelUiSetBean.getPic24());
        goodList1.add(modelUiSetBean.getPic25());
        goodList1.add(modelUiSetBean.getPic26());
        goodList1.add(modelUiSetBean.getPic27());
        goodList1.add(modelUiSetBean.getPic28());
        goodList1.add(modelUiSetBean.getPic29());
        goodList1.add(modelUiSetBean.getPic30());
        goodList1.add(modelUiSetBean.getPic31());
        goodList1.add(modelUiSetBean.getPic32());
        goodList1.add(modelUiSetBean.getPic33());
        goodList1.add(modelUiSetBean.getPic34());
        goodList1.add(modelUiSetBean.getPic35());
        goodList1.add(modelUiSetBean.getPic36());
        goodList1.add(modelUiSetBean.getPic37());
        goodList1.add(modelUiSetBean.getPic38());
        // Empty or null names are skipped. A name "a.png" with operator "op1" becomes HOST1 +
        // "op1/pay/a.png"; there is no separator between HOST1 and the operator, so HOST1 must
        // carry its own trailing one.
        for (String s1 : goodList1){
            if (!TextUtils.isEmpty(s1)){
                picList.add(SPUtils.getInstance().getString("HOST1") + data.getInfo().getModel().getOperator() +"/pay/" + s1);
            }
        }
        // "media" URLs are kept exactly as the server sent them, while "advert" URLs get the
        // HOST1/operator/advert/ prefix; entries of any other type are dropped.
        for (ModelViewBean.InfoBean.ModelUiListBean s : modelUiLists){
            if ("media".equals(s.getType())){
                mediaList.add(s.getUrl());
            }else if ("advert".equals(s.getType())){
                advertList.add(SPUtils.getInstance().getString("HOST1") + data.getInfo().getModel().getOperator() +"/advert/" + s.getUrl());
            }
        }
        // Unlike the pictures, every goods entry is prefixed, even when its goods_url is empty, so
        // goodList always has as many entries as the reply's goods list.
        for (ModelViewBean.InfoBean.ModelGoodsListBean goodsListBean : modelGoodsListBeans){
            goodList.add(SPUtils.getInstance().getString("HOST1") + data.getInfo().getModel().getOperator() +"/goods/" + goodsListBean.getGoods_url());
        }
        // Advert URLs become the AD picture list and media URLs become the movie list.
        modelView.setADPicList(advertList);
        modelView.setGoodsList(goodList);
        modelView.setLanguageList1(languageList1);
        modelView.setLanguageList2(languageList2);
        modelView.setLanguageList3(languageList3);
        modelView.setMoviePicList(mediaList);
        modelView.setPicList(picList);
        return modelView;
    }
}
