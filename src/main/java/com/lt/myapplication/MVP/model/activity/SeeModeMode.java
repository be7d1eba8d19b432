/*
 * Keeps a paged inspection-record list and a fixed four-label menu for the mode-viewing screen,
 * with the list state carried across calls in one field.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.SeeModeContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.ArrayList;
import java.util.List;

public class SeeModeMode implements SeeModeContract.Model {
    List<InvestigateListBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();
    /**
     * Four menu labels read from string resources once, when the model is constructed; getMenuList
     * copies them in this order.
     */
    private String[] menuNum1 = {StringUtils.getString((R.string.mode1_state1)).toString(),
            StringUtils.getString((R.string.mode1_state2)).toString(),
            StringUtils.getString((R.string.ad_check_2)).toString(),
            StringUtils.getString((R.string.ad_check_3)).toString()};

    @Override
    public List<InvestigateListBean.InfoBean.ListBean> getListMode1(InvestigateListBean modeListBean, String page) {
        // Page "1" replaces the held list with the server's list; any other page appends, so two
        // pages of 10 give 20 entries.
        if ("1".equals(page)) {
            listBeans1.clear();
            listBeans1 = modeListBean.getInfo().getList();
        } else {
            listBeans1.addAll(modeListBean.getInfo().getList());
        }
        return listBeans1;
    }

    @Override
    public List<String> getMenuList() {
        List<String> list = new ArrayList<>();
        for (String s : menuNum1) {
            list.add(s);
        }
        return list;
    }
}
