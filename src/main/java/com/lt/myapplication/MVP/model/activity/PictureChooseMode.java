/*
 * Holds a paged order list that grows across loads, plus tab titles paired with per-tab resource
 * lists filled from one resource-type response. initDate fills date and menus so that title i and
 * menus key i describe the same group, and getTitleData and getMenus read them back.
 */
package com.lt.myapplication.MVP.model.activity;

import android.util.SparseArray;

import com.lt.Utils.http.retrofit.jsonBean.ResourceTypeList;
import com.lt.myapplication.MVP.contract.activity.PictureChooseContract;
import com.lt.myapplication.json_bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class PictureChooseMode implements PictureChooseContract.Model {
    List<OrderBean.InfoBean.ListBean> listBeans=new ArrayList<>();

    private List<String> date = new ArrayList<>();//标题的集合
    private SparseArray<List<ResourceTypeList.InfoBean.ListBeanX.ListBean>> menus = new SparseArray<>();
    @Override
    public List<OrderBean.InfoBean.ListBean> setOrderListData(OrderBean orderBean, String page, int type) {
        if ("1".equals(page)){
            listBeans.clear();
            // On page "1" the field is pointed at the response's own list, so later pages append
            // into that object.
            listBeans=orderBean.getInfo().getList();

        }else {
            listBeans.addAll(orderBean.getInfo().getList());
        }
        return listBeans;
    }

    @Override
    public String[] getTitleData() {
        return date.toArray(new String[date.size()]);
    }

    @Override
    public SparseArray<List<ResourceTypeList.InfoBean.ListBeanX.ListBean>> getMenus() {
        return menus;
    }

    @Override
    public void initDate(ResourceTypeList.InfoBean result) {
        List<ResourceTypeList.InfoBean.ListBeanX> list =result.getList();
        // Index i serves as both the title position and the menus key, which keeps the two aligned
        // within a single call.
        for (int i=0;i<list.size();i++){
            date.add(list.get(i).getName());
            menus.put(i,list.get(i).getList());
        }
    }
}
