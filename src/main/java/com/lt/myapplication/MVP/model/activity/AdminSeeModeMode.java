/*
 * Pages investigation-list rows into one stored list and offers a four-entry menu of labels built
 * from string resources. Page "1" replaces the stored rows, and later pages append to them.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.AdminSeeModeContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.ArrayList;
import java.util.List;

public class AdminSeeModeMode implements AdminSeeModeContract.Model {
    List<InvestigateListBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();

    /**
     * The resource strings are fetched at construction, and getMenuList copies them in this order.
     */
    private String[]menuNum1={StringUtils.getString(R.string.mode1_state1)
            ,StringUtils.getString(R.string.mode1_state2),StringUtils.getString(R.string.ad_check_2), StringUtils.getString(R.string.ad_check_3)};

    @Override
    public List<InvestigateListBean.InfoBean.ListBean> getListMode1(InvestigateListBean modeListBean, String page) {
        // On page "1" the old list is cleared before getInfo() is read, so a response that fails
        // there still leaves the previous list empty.
        if (("1").equals(page)){
            listBeans1.clear();
            listBeans1 =modeListBean.getInfo().getList();
        }else {
            listBeans1.addAll(modeListBean.getInfo().getList());
        }
        return listBeans1;
    }

    @Override
    public List<String>getMenuList(){
        List<String>list = new ArrayList<>();
        for (String s:menuNum1) {
            list.add(s);
        }
        return list;
    }
}
