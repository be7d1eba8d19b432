/*
 * Flattens the server's coffee, frozen-drink and tea machine groups into three flat lists, one
 * record per machine code. setOrderListData must run first: it clears and refills the three
 * fields, and the three getters then return those same list objects, not copies. Each group passes
 * through listStructure, which splits a multi-code machine into one record per code.
 */
package com.lt.myapplication.MVP.model.activity;

import android.text.TextUtils;

import com.lt.myapplication.MVP.contract.activity.ShouldAddGoodContract;
import com.lt.myapplication.json_bean.ShouldAddGoodListBean;
import com.lt.myapplication.json_bean.ShouldAddGoodtBean;

import java.util.ArrayList;
import java.util.List;

public class ShouldAddGoodMode implements ShouldAddGoodContract.Model {
    /**
     * Filled only by setOrderListData; the getters hand out this list itself, so a later
     * setOrderListData call clears and refills what callers already hold.
     */
    List<ShouldAddGoodtBean> mCoffeechildList = new ArrayList<>();
    List<ShouldAddGoodtBean> mFrozenchildList = new ArrayList<>();
    List<ShouldAddGoodtBean> mTeachildMapList = new ArrayList<>();

    @Override
    public void setOrderListData(ShouldAddGoodListBean.InfoBean shouldAddGoodListBean) {
        // Clearing first keeps records from an earlier call from piling up, since listStructure
        // only appends.
        mCoffeechildList.clear();
        mFrozenchildList.clear();
        mTeachildMapList.clear();
        List<ShouldAddGoodListBean.InfoBean.MachineListBean> coffeeMachineList = shouldAddGoodListBean.getCoffeeMachineList();
        List<ShouldAddGoodListBean.InfoBean.MachineListBean> frozenMachineList = shouldAddGoodListBean.getFrozenMachineList();
        List<ShouldAddGoodListBean.InfoBean.MachineListBean> teaMachineList = shouldAddGoodListBean.getTeaMachineList();
        // 咖啡
        listStructure(coffeeMachineList, mCoffeechildList);

        // 冻饮
        listStructure(frozenMachineList, mFrozenchildList);

        // 茶
        listStructure(teaMachineList, mTeachildMapList);
    }

    @Override
    public List<ShouldAddGoodtBean> getCoffeeChild() {
        return mCoffeechildList;
    }

    @Override
    public List<ShouldAddGoodtBean> getFrozenChild() {
        return mFrozenchildList;
    }

    @Override
    public List<ShouldAddGoodtBean> getTeaChild() {
        return mTeachildMapList;
    }

    /**
     * 将每台机器按机器编码拆成单独的记录，多个编码时地址按逗号对应拆分
     */
    private void listStructure(List<ShouldAddGoodListBean.InfoBean.MachineListBean> mMachineList, List<ShouldAddGoodtBean> mList) {
        // Each machine yields either one record or one per code; all records keep the machine's
        // type, model id and name.
        for (int i = 0; i < mMachineList.size(); i++) {
            String address = mMachineList.get(i).getAddress();
            List<String> machineCodeList = mMachineList.get(i).getMachineCodeList();
            String machineCode = mMachineList.get(i).getMachineCode();
            String machineType = mMachineList.get(i).getMachineType();
            int model_id = mMachineList.get(i).getModel_id();
            String name = mMachineList.get(i).getName();
            // With exactly one code, the record uses getMachineCode and the whole address string
            // unchanged, not the code list entry.
            if (machineCodeList.size() == 1) {
                ShouldAddGoodtBean bean = new ShouldAddGoodtBean();
                bean.setAddress(address);
                bean.setMachineCode(machineCode);
                bean.setMachineType(machineType);
                bean.setModel_id(model_id);
                bean.setName(name);
                mList.add(bean);
            } else {
                // An empty code list also lands here and the loop runs zero times, so that machine
                // adds no record.
                for (int i1 = 0; i1 < machineCodeList.size(); i1++) {
                    // Split is redone per code and gives an empty array when the address is empty
                    // or has no comma.
                    String[] ss = new String[0];
                    if (!TextUtils.isEmpty(address)) {
                        if (address.contains(",")) {
                            ss = address.split(",");
                        }
                    }
                    String s = "";
                    // Addresses are paired by position only when counts match: codes [A,B] with
                    // "x,y" give A→x, B→y; with "x" alone both get "".
                    if (ss.length == machineCodeList.size()) {
                        s = ss[i1];
                    }
                    ShouldAddGoodtBean bean = new ShouldAddGoodtBean();
                    bean.setAddress(s);
                    bean.setMachineCode(machineCodeList.get(i1));
                    bean.setMachineType(machineType);
                    bean.setModel_id(model_id);
                    bean.setName(name);
                    mList.add(bean);
                }
            }
        }
    }
}
