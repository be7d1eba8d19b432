/*
 * Pages device entries into one list, and supplies the operation menu for a device. Both menu
 * arrays are read from string resources once, when the model is created, so they keep the language
 * that was active at that time. getMenuList copies one of the two arrays according to the machine
 * type.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.ModeDeviceContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.ModeDeviceListBean;

import java.util.ArrayList;
import java.util.List;

public class ModeDeviceMode implements ModeDeviceContract.Model {

    /**
     * Replaced by the bean's list on a reset. Otherwise it grows page by page, and the same object
     * is returned.
     */
    List<ModeDeviceListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    /**
     * The default menu, with seven entries; it differs from menuNum2 only at index 3, mode1_tbPF
     * against mode1_tbHD.
     */
    private String[] menuNum1 = {StringUtils.getString(R.string.mode1_tbGoods).toString(), StringUtils.getString(R.string.mode1_tbAD).toString(),
            StringUtils.getString(R.string.mode1_tbPic).toString(), StringUtils.getString(R.string.mode1_tbPF).toString(),
            StringUtils.getString(R.string.mode1_tbUI).toString(), StringUtils.getString(R.string.mode1_tbLanguage).toString(),
            StringUtils.getString(R.string.mode1_del_movie).toString()};

    /**
     * The menu for machine type "3", with the same order and length as menuNum1.
     */
    private String[] menuNum2 = {StringUtils.getString(R.string.mode1_tbGoods).toString(), StringUtils.getString(R.string.mode1_tbAD).toString(),
            StringUtils.getString(R.string.mode1_tbPic).toString(), StringUtils.getString(R.string.mode1_tbHD).toString(),
            StringUtils.getString(R.string.mode1_tbUI).toString(), StringUtils.getString(R.string.mode1_tbLanguage).toString(),
            StringUtils.getString(R.string.mode1_del_movie).toString()};

    @Override
    public List<ModeDeviceListBean.InfoBean.ListBean> getListMode(ModeDeviceListBean goodsListBean, String moreClick) {
        if ("1".equals(moreClick)) {
            listBeans.clear();
            // Holds the bean's list from now on, so appends for later pages go into that list.
            listBeans = goodsListBean.getInfo().getList();
        } else {
            listBeans.addAll(goodsListBean.getInfo().getList());
        }
        return listBeans;
    }

    @Override
    public List<String> getMenuList(String machineType) {
        List<String> list = new ArrayList<>();
        // Only the exact string "3" picks menuNum2. null or any other type gets menuNum1.
        if ("3".equals(machineType)) {
            for (String s : menuNum2) {
                list.add(s);
            }
        } else {
            for (String s : menuNum1) {
                list.add(s);
            }
        }
        return list;
    }
}
