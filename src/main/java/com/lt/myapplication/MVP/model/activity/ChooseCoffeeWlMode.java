/*
 * Builds the list of sixteen selectable materials. getTitleList resolves the titles from string
 * resources in a fixed order, and getMessageList turns each title into a bean. Because the second
 * method is built on the first, adding or removing a title changes both lists together.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.ChooseCoffeeWlContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.ChooseWlListBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseCoffeeWlMode implements ChooseCoffeeWlContract.Model {
    /**
     * Each call creates a new list, so callers may edit it freely. Index 0 holds title 1 and index
     * 15 holds title 16.
     */
    @Override
    public List<String> getTitleList() {
        List<String> stringList = new ArrayList<>();
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle1));
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle2));
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle3));
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle4));
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle5));
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle6));
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle7));
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle8));
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle9));
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle10));
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle11));
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle12));
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle13));
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle14));
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle15));
        stringList.add(StringUtils.getString(R.string.material_ChooseTitle16));

        return stringList;
    }

    @Override
    public List<ChooseWlListBean.InfoBean.ListBean> getMessageList() {
        // Reusing getTitleList keeps the titles and the beans aligned position by position.
        List<String> list = getTitleList();
        List<ChooseWlListBean.InfoBean.ListBean> listBeans = new ArrayList<>();
        for (String s :list){
            // Each bean is new and has only its position name filled in; no server response is
            // involved.
            ChooseWlListBean.InfoBean.ListBean listBean = new ChooseWlListBean.InfoBean.ListBean();
            listBean.setPositionname(s);
            listBeans.add(listBean);
        }

        return listBeans;
    }
}
