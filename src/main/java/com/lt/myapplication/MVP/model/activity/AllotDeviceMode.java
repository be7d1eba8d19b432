/*
 * Pages investigation-list rows into one stored list and supplies a three-entry menu of status
 * labels taken from string resources.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.AllotDeviceContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.ArrayList;
import java.util.List;

public class AllotDeviceMode implements AllotDeviceContract.Model{
    List<InvestigateListBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();
    /**
     * The labels come from resources at construction, and getMenuList returns them in this order.
     */
    private  String[] menuNum1 = {StringUtils.getString(R.string.mode1_state1),StringUtils.getString(R.string.mode1_state2),StringUtils.getString(R.string.mode1_state4)};
    @Override
    public List<InvestigateListBean.InfoBean.ListBean> getListMode1(InvestigateListBean modeListBean, String page){
        // Page "1" replaces the stored rows, and later pages append to them.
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
        // Each call builds a fresh list, so edits by the caller never reach menuNum1.
        List<String>list = new ArrayList<>();
        for (String s:menuNum1){
            list.add(s);
        }
        return list;
    }
}
