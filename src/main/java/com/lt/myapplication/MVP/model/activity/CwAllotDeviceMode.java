/*
 * Serves two things for allotting devices: a paged list of entries merged across loads, and a
 * fixed menu of three state labels.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.CwAllotDeviceContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.ArrayList;
import java.util.List;

public class CwAllotDeviceMode implements CwAllotDeviceContract.Model {

    List<InvestigateListBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();
    /**
     * The labels come from three state strings resolved once at construction, and their order here
     * is the menu order.
     */
    private String[] menuNum1 = new String[]{
            StringUtils.getString(R.string.mode1_state1).toString(),
            StringUtils.getString(R.string.mode1_state2).toString(),
            StringUtils.getString(R.string.mode1_state4).toString(),
    };


    @Override
    public List<InvestigateListBean.InfoBean.ListBean> getListMode1(InvestigateListBean modeListBean, String page) {
        // Page "1" clears the old list and then repoints to the response's list. Other pages
        // append into it.
        if ("1".equals(page)){
            listBeans1.clear();
            listBeans1 = modeListBean.getInfo().getList();
        }else{
            listBeans1.addAll(modeListBean.getInfo().getList());
        }
        return listBeans1;

    }


    @Override
    public List<String> getMenuList() {
        // Copies into a new list on each call, so callers can edit the menu without touching the
        // array.
        List<String> list = new ArrayList<>();

        for (String s:menuNum1){
            list.add(s);
        }

        return list;
    }
}
