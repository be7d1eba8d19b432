/*
 * Backs the device allotment screen with two paged machine lists and a fixed three-entry menu.
 * Each list getter restarts from the response on page 1 and appends on any other page number, then
 * returns the held list. The menu labels are read from string resources once, when the instance is
 * built.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineBean;
import com.lt.Utils.http.retrofit.jsonBean.SaleMachineBean;
import com.lt.myapplication.MVP.contract.activity.CwshAllotDeviceContract;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

public class CwshAllotDeviceMode implements CwshAllotDeviceContract.Model {

    List<AfterMachineBean.InfoBean.ListBean> afterList =new ArrayList<>();
    List<SaleMachineBean.InfoBean.ListBean> saleList =new ArrayList<>();
    /**
     * These three status labels are taken from resources at construction, so a locale change needs
     * a new instance before it shows.
     */
    private String[] menuNum1 ={StringUtils.getString(R.string.mode1_state1).toString(),
            StringUtils.getString(R.string.mode1_state2).toString(),
            StringUtils.getString(R.string.mode1_state4).toString()};


    /**
     * 获取待售机器
     * @param afterMachineBean
     * @return
     */
    @Override
    public List<AfterMachineBean.InfoBean.ListBean> getAfterList(AfterMachineBean.InfoBean afterMachineBean,int pageIndex) {
        if (pageIndex==1){
            afterList.clear();
            // From here on the field is the response's own list, so page 2 appends into that
            // object.
            afterList =afterMachineBean.getList();
        }else {
            afterList.addAll(afterMachineBean.getList());
        }
        return afterList;
    }

    /**
     * 获取代售机器列表
     * @param saleMachineBean
     * @return
     */
    @Override
    public List<SaleMachineBean.InfoBean.ListBean> getSaleList(SaleMachineBean.InfoBean saleMachineBean,int pageIndex) {
        if (pageIndex==1){
            saleList.clear();
            saleList =saleMachineBean.getList();
        }else {
            saleList.addAll(saleMachineBean.getList());
        }

        return saleList;
    }

    @Override
    public List<String> getMenuList() {
        // Builds a fresh list per call, so callers may change it without touching menuNum1.
        List<String> list=new ArrayList<>();
        for (String s : menuNum1) {
            list.add(s);
        }
        return list;
    }
}
