/*
 * Keeps a paged history rule list. Page "1" empties and refills the stored list and other pages
 * append. The same stored list object is returned each time, so earlier results show later pages.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.HistoryRuleList;
import com.lt.myapplication.MVP.contract.activity.Main9HistoryContract;

import java.util.ArrayList;
import java.util.List;

public class Main9HistoryModel implements Main9HistoryContract.Model
{
    List<HistoryRuleList.InfoBean.ListBean> list = new ArrayList<>();

    @Override
    public List<HistoryRuleList.InfoBean.ListBean> getMenuList1(HistoryRuleList.InfoBean infoBean, String page)
    {
        if ("1".equals(page))
        {
            list.clear();
            list.addAll(infoBean.getList());
        }else
            {
                list.addAll(infoBean.getList());
            }

        return list;
    }
}
