/*
 * Supplies menu texts for a record screen and merges paged replenishment orders, taken straight
 * from the reply's info bean, into listBeans; getListMode returns a new List<Object> copy each
 * call.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.retrofit.jsonBean.ReplenishmentOrderListBean1;
import com.lt.myapplication.MVP.contract.activity.NewRecordContract;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP
 * Model
 */

public class NewRecordModel implements NewRecordContract.Model {
    List<ReplenishmentOrderListBean1.InfoBean.ListBean> listBeans = new ArrayList<>();
    @Override
    public List<String> getOpList() {
        List<String> lists = new ArrayList<>();
        lists.add(StringUtils.getString(R.string.system_set_record).toString());
        return lists;
    }

    @Override
    public List<Object> getListMode(ReplenishmentOrderListBean1.InfoBean recordLists, String page) {
        // Page "1" clears the old list and then adopts recordLists' own list object as the store,
        // so later pages append into it; any other page value, null included, appends.
        if ("1".equals(page)){
            listBeans.clear();
            listBeans=recordLists.getList();
        }else {
            listBeans.addAll(recordLists.getList());
        }
        List<Object>  recordList= new ArrayList<>(listBeans);
        return recordList;
    }

    @Override
    public List<String> getMoreMenu(int position) {
        List<String> list = new ArrayList<>();
        list.add(StringUtils.getString(R.string.system_set_record));
        list.add(StringUtils.getString(R.string.wChat_integralSave));
        list.add(StringUtils.getString(R.string.order_tq));
        if (position == 1){//显示停用
            list.add(StringUtils.getString(R.string.YD_NoUse));
        }else {
            list.add(StringUtils.getString(R.string.YD_CanUse));
        }
        return list;
    }

}
