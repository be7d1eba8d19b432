/*
 * Accumulates ModeDeviceListBean rows across pages into one stored list, which resets when the
 * page is "1".
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.BindDeviceContract;
import com.lt.myapplication.json_bean.ModeDeviceListBean;

import java.util.ArrayList;
import java.util.List;

public class BindDeviceMode implements BindDeviceContract.Model{
    List<ModeDeviceListBean.InfoBean.ListBean>listBeans = new ArrayList<>();
    @Override
    public List<ModeDeviceListBean.InfoBean.ListBean> getListMode(ModeDeviceListBean modeListBean,String page){
        // Example: page "1" with 12 rows returns 12; page "2" with 4 rows returns the same list,
        // now holding 16.
        if (("1").equals(page)){
            listBeans.clear();
            listBeans =modeListBean.getInfo().getList();
        }else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }
}
