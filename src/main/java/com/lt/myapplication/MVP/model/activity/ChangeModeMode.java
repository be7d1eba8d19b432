/*
 * Merges paged results of goods-bearing entries into a single list. It resets on page "1" and
 * appends on any later page.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.myapplication.MVP.contract.activity.ChangeModeContract;
import com.lt.myapplication.json_bean.HasGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class ChangeModeMode implements ChangeModeContract.Model {
    List<HasGoodsListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<HasGoodsListBean.InfoBean.ListBean> getListMode(HasGoodsListBean modeListBean, String page) {
        if ("1".equals(page)){
            listBeans.clear();
            // Replaces the reference rather than copying, so the returned list and the response's
            // list are one object.
            listBeans = modeListBean.getInfo().getList();
        }else{
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }
}
