/*
 * Holds the paged order list plus the resource categories for the file-upload screen. initDate
 * must run before getTitleData and getMenus, since it fills both: category i's name goes to date
 * and its sub-list to menus under key i.
 */
package com.lt.myapplication.MVP.model.activity;

import android.util.SparseArray;

import com.lt.Utils.http.retrofit.jsonBean.ResourceTypeList;
import com.lt.myapplication.MVP.contract.activity.UpdateFileContract;
import com.lt.myapplication.json_bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class UpdateFileMode implements UpdateFileContract.Model {
    List<OrderBean.InfoBean.ListBean> listBeans = new ArrayList<>();
    private List<String> date = new ArrayList<>();
    private SparseArray<List<ResourceTypeList.InfoBean.ListBeanX.ListBean>> menus = new SparseArray<>();

    @Override
    public List<OrderBean.InfoBean.ListBean> setOrderListData(OrderBean orderBean, String page, int mRefreshCurrentPage) {
        // Page "1" replaces the held list; other pages append to it. The field itself is returned.
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = orderBean.getInfo().getList();
        } else {
            listBeans.addAll(orderBean.getInfo().getList());
        }
        return listBeans;

    }

    @Override
    public String[] getTitleData() {

        // Returns a new array, so editing it leaves date unchanged.
        return date.toArray(new String[date.size()]);
    }

    @Override
    public SparseArray<List<ResourceTypeList.InfoBean.ListBeanX.ListBean>> getMenus() {
        return menus;
    }

    @Override
    public void initDate(ResourceTypeList.InfoBean info) {
        List<ResourceTypeList.InfoBean.ListBeanX> list = info.getList();
        // Position pairs title and menu: the third category's name sits at date index 2 and its
        // items under menus key 2.
        for (int i = 0; i < list.size(); i++) {
            date.add(list.get(i).getName());
            menus.put(i, list.get(i).getList());
        }
    }
}
