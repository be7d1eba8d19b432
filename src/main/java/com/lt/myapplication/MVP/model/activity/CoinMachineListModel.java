/*
 * Collects machines across paged loads into one list that this model keeps for its lifetime.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.MachineListByOperate;
import com.lt.myapplication.MVP.contract.activity.CoinMachineListContract;

import java.util.ArrayList;
import java.util.List;

public class CoinMachineListModel implements CoinMachineListContract.Model {


    List<MachineListByOperate.InfoBean.ListBean> list = new ArrayList<>();


    @Override
    public List<MachineListByOperate.InfoBean.ListBean> getMenuList1(MachineListByOperate.InfoBean infoBean, String page) {
        // Page "1" clears and copies instead of repointing. The field therefore stays this same
        // list object, and later appends never change the response's list.
        if ("1".equals(page)){
            list.clear();
            list.addAll(infoBean.getList());
        }else{
            list.addAll(infoBean.getList());
        }


        return list;
    }
}
