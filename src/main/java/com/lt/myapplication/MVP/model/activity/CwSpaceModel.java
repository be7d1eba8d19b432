/*
 * Holds the space rows loaded so far. It restarts from the response on page "1" and appends on any
 * other page, including a null page value.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.CwSpaceContract;
import com.lt.myapplication.bean.CwSpaceBean;

import java.util.ArrayList;
import java.util.List;

public class CwSpaceModel implements CwSpaceContract.Model {
    List<CwSpaceBean.InfoBean.ListBean>listBeans=new ArrayList<>();
    @Override
    public List<CwSpaceBean.InfoBean.ListBean> getListMode(CwSpaceBean.InfoBean infoBean, String pageIndex) {
        if ("1".equals(pageIndex)){
            listBeans.clear();
            listBeans=infoBean.getList();
        }else {
            listBeans.addAll(infoBean.getList());
        }
        return listBeans;
    }
}
