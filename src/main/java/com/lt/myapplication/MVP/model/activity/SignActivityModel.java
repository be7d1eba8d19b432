/*
 * Turns a clean-and-fill sign-in record into the screen's bean, sorting its photo URLs into three
 * lists and copying its machine and time fields. Photos are grouped by role: exterior shots,
 * before-refill shots and after-refill shots.
 */
package com.lt.myapplication.MVP.model.activity;

import android.text.TextUtils;

import com.lt.myapplication.MVP.contract.activity.SignActivityContract;
import com.lt.myapplication.bean.newSingBean;
import com.lt.myapplication.json_bean.SingBean;

import java.util.ArrayList;
import java.util.List;

public class SignActivityModel implements SignActivityContract.Model {
    @Override
    public newSingBean getNewSingBean(SingBean.InfoBean infoBean) {
        // All values come from infoBean.getCleanFillPic(), read again for each field.
        newSingBean singBean = new newSingBean();
        List<String> pics1 = new ArrayList<>();
        List<String> pics2 = new ArrayList<>();
        List<String> pics3 = new ArrayList<>();
        // TextUtils.isEmpty skips null and zero-length URLs, so lists hold only present photos and
        // later ones move up: if exterior 2 is empty, pics1 is [1, 3, 4].
        if (!TextUtils.isEmpty(infoBean.getCleanFillPic().getExteriorPic1())) {
            pics1.add(infoBean.getCleanFillPic().getExteriorPic1());
        }
        if (!TextUtils.isEmpty(infoBean.getCleanFillPic().getExteriorPic2())) {
            pics1.add(infoBean.getCleanFillPic().getExteriorPic2());
        }
        if (!TextUtils.isEmpty(infoBean.getCleanFillPic().getExteriorPic3())) {
            pics1.add(infoBean.getCleanFillPic().getExteriorPic3());
        }
        if (!TextUtils.isEmpty(infoBean.getCleanFillPic().getExteriorPic4())) {
            pics1.add(infoBean.getCleanFillPic().getExteriorPic4());
        }
        // pics2 holds the before shots in the order material, water, sugar, cup.
        if (!TextUtils.isEmpty(infoBean.getCleanFillPic().getMaterialBeforePic())) {
            pics2.add(infoBean.getCleanFillPic().getMaterialBeforePic());
        }
        if (!TextUtils.isEmpty(infoBean.getCleanFillPic().getWaterBeforePic())) {
            pics2.add(infoBean.getCleanFillPic().getWaterBeforePic());
        }
        if (!TextUtils.isEmpty(infoBean.getCleanFillPic().getSugerBeforePic())) {
            pics2.add(infoBean.getCleanFillPic().getSugerBeforePic());
        }
        if (!TextUtils.isEmpty(infoBean.getCleanFillPic().getCupBeforePic())) {
            pics2.add(infoBean.getCleanFillPic().getCupBeforePic());
        }
        // pics3 holds the after shots in the same material, water, sugar, cup order as pics2.
        if (!TextUtils.isEmpty(infoBean.getCleanFillPic().getMaterialAfterPic())) {
            pics3.add(infoBean.getCleanFillPic().getMaterialAfterPic());
        }
        if (!TextUtils.isEmpty(infoBean.getCleanFillPic().getWaterAfterPic())) {
            pics3.add(infoBean.getCleanFillPic().getWaterAfterPic());
        }
        if (!TextUtils.isEmpty(infoBean.getCleanFillPic().getSugerAfterPic())) {
            pics3.add(infoBean.getCleanFillPic().getSugerAfterPic());
        }
        if (!TextUtils.isEmpty(infoBean.getCleanFillPic().getCupAfterPic())) {
            pics3.add(infoBean.getCleanFillPic().getCupAfterPic());
        }
        singBean.setPics1(pics1);
        singBean.setPics2(pics2);
        singBean.setPics3(pics3);
        // Time and machine fields are copied as they are, with no empty check.
        singBean.setCreateTime(infoBean.getCleanFillPic().getCreateTime());
        singBean.setLiveTime(infoBean.getCleanFillPic().getLiveTime());
        singBean.setMachineCode(infoBean.getCleanFillPic().getMachineCode());
        singBean.setMachineEdition(infoBean.getCleanFillPic().getMachineEdition());
        singBean.setMachineType(infoBean.getCleanFillPic().getMachineType());
        return singBean;
    }
}
