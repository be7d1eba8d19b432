/*
 * Keeps one growing list of advert rows for paged loading, where a first page replaces the list
 * and later pages append to it.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.AdExamineSContract;
import com.lt.myapplication.json_bean.AdvertListBean;

import java.util.ArrayList;
import java.util.List;

public class AdExamineSModel implements AdExamineSContract.Model {

    List<AdvertListBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();
    /**
     * With pageSize "1" the old list is cleared and the bean's list is taken over. Otherwise, null
     * included, the rows are appended. Example: "1" with 10 rows, then "2" with 5 rows, returns
     * one list of 15.
     */
    @Override
    public List<AdvertListBean.InfoBean.ListBean> getListMode1(AdvertListBean modeListBean, String pageSize) {
        if("1".equals(pageSize)){
            listBeans1.clear();
            listBeans1 = modeListBean.getInfo().getList();
        }else {
            listBeans1.addAll(modeListBean.getInfo().getList());
        }
        return listBeans1;
    }
}
