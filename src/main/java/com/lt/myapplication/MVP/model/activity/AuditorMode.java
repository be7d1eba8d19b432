/*
 * Pages two independent lists, DiscountListBean rows and WXActivityListBean rows, and returns each
 * as a List<Object>. Page "1" replaces a list and later pages append to it; the stored typed list
 * persists between calls.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AuditorContract;
import com.lt.myapplication.json_bean.DiscountListBean;
import com.lt.myapplication.json_bean.WXActivityListBean;

import java.util.ArrayList;
import java.util.List;

public class AuditorMode implements AuditorContract.Model{
    List<DiscountListBean.InfoBean.ListBean>listBeans1 = new ArrayList<>();
    List<WXActivityListBean.InfoBean.ListBean>listBeans2 = new ArrayList<>();
    @Override
    public List<Object> getListMode1(DiscountListBean modeListBean, String page){
        if (("1").equals(page)){
            listBeans1.clear();
            listBeans1 =modeListBean.getInfo().getList();
        }else {
            listBeans1.addAll(modeListBean.getInfo().getList());
        }
        // Copies the rows into a new List<Object> on each call, so the caller gets a snapshot that
        // later pages do not change.
        List<Object> datas=new ArrayList<>();
        for (DiscountListBean.InfoBean.ListBean listBean : listBeans1) {
            datas.add(listBean);
        }
        return datas;
    }
    @Override
    public List<Object> getListMode2(WXActivityListBean modeListBean, String page){
        if (("1").equals(page)){
            listBeans2.clear();
            listBeans2 =modeListBean.getInfo().getList();
        }else {
            listBeans2.addAll(modeListBean.getInfo().getList());
        }
        // Copies the rows the same way as getListMode1, but from listBeans2, so the two lists
        // never mix.
        List<Object> data=new ArrayList<>();
        for (WXActivityListBean.InfoBean.ListBean listBean : listBeans2) {
            data.add(listBean);
        }
        return data;
    }
}
