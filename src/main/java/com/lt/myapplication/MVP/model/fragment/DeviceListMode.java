/*
 * Keeps two growing device lists, one of DeviceBean entries and one of DeviceList7Bean entries.
 * Callers append to them with sendDeviceMes and sendDeviceMes7 and replace their contents with
 * RemoveList and RemoveList7. Each send method returns the model's own list object, so the caller
 * sees every later append or replacement in that same object. getMethodMode and getMethodMode7
 * turn fixed sets of string resources into label lists.
 */
package com.lt.myapplication.MVP.model.fragment;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.fragment.DeviceListContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.DeviceBean;
import com.lt.myapplication.json_bean.DeviceList7Bean;

import java.util.ArrayList;
import java.util.List;

public class DeviceListMode implements DeviceListContract.Model {
   /**
    * Kept across calls and emptied only by RemoveList.
    */
   List<DeviceBean.InfoBean.ListBean> infoBeans =new ArrayList<>();
    List<DeviceList7Bean.InfoBean.ListBean>infoBeans7=new ArrayList<>();

    @Override
    public List<DeviceBean.InfoBean.ListBean> sendDeviceMes(List<DeviceBean.InfoBean.ListBean> infoBeans){
        // Appends rather than replaces: after a batch of 10 and then another 10, the returned list
        // holds 20 entries.
        this.infoBeans.addAll(infoBeans);
        return this.infoBeans;
    }

    @Override
    public List<DeviceList7Bean.InfoBean.ListBean> sendDeviceMes7(List<DeviceList7Bean.InfoBean.ListBean> deviceBeans) {
        this.infoBeans7.addAll(deviceBeans);
        return this.infoBeans7;
    }

    @Override
    public void RemoveList(List<DeviceBean.InfoBean.ListBean> infoBean) {
        // Clearing first leaves the list holding exactly the given entries, so passing an empty
        // list empties it.
        this.infoBeans.clear();
        this.infoBeans.addAll(infoBean);
    }

    @Override
    public void RemoveList7(List<DeviceList7Bean.InfoBean.ListBean> listBeans) {
        this.infoBeans7.clear();
        this.infoBeans7.addAll(listBeans);
    }

    @Override
    public List<String> getMethodMode() {
        // Labels come out in this array's order, so positions 0 to 4 of the result match the ids
        // listed here.
        int []ints={R.string.device_make1,R.string.device_make2,R.string.device_make3,R.string.device_make4,R.string.device_make5};
        List<String>tellerItems=new ArrayList<>();
        for (int anInt : ints) {
            tellerItems.add(StringUtils.getString(anInt).toString());
        }
        return tellerItems;
    }

    @Override
    public List<String> getMethodMode7() {
        // Same as getMethodMode, but it yields only two labels.
        int []ints={R.string.device_make6,R.string.device_make7};
        List<String>tellerItems=new ArrayList<>();
        for (int anInt : ints) {
            tellerItems.add(StringUtils.getString(anInt).toString());
        }
        return tellerItems;
    }


}
