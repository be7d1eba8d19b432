/*
 * Supplies menu texts for a record screen and merges paged OrderMaterialList results into
 * listBeans, returning a fresh List<Object> copy from getListMode on each call.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.NewRecordListContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.OrderMaterialList;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP
 * Model
 */

public class NewRecordListModel implements NewRecordListContract.Model {
    List<OrderMaterialList.InfoBean.ListBean> listBeans = new ArrayList<>();
    @Override
    public List<String> getOpList() {
        List<String> lists = new ArrayList<>();
        lists.add(StringUtils.getString(R.string.system_set_record).toString());
        return lists;
    }

    @Override
    public List<Object> getListMode(OrderMaterialList recordLists, String page) {
        // For page "1" the old list is emptied and the response's list object becomes the store,
        // so next pages are appended into it; any other page value, null included, appends.
        if ("1".equals(page)){
            listBeans.clear();
            listBeans=recordLists.getInfo().getList();
        }else {
            listBeans.addAll(recordLists.getInfo().getList());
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
