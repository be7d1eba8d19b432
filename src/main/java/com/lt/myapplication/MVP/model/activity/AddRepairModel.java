/*
 * Supplies the add-repair screen with a paged user-account list and with the names of the
 * maintenance categories.
 */
package com.lt.myapplication.MVP.model.activity;

import com.lt.Utils.http.retrofit.jsonBean.MaintainCategoryListBean;
import com.lt.myapplication.MVP.contract.activity.AddRepairContract;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.ArrayList;
import java.util.List;

public class AddRepairModel implements AddRepairContract.Model {

    List<UserAccListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    /**
     * Page "1" clears the old rows and takes over the bean's list. Any other page, null included,
     * appends, so the returned field grows across pages.
     */
    @Override
    public List<UserAccListBean.InfoBean.ListBean> getListMode(UserAccListBean modeListBean, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        } else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        return listBeans;
    }

    /**
     * Copies each category name in response order, so menu index i matches row i of infoBean's
     * list. An empty category list gives an empty menu.
     */
    @Override
    public List<String> getListMenu(MaintainCategoryListBean.InfoBean infoBean) {
       List<String> list= new ArrayList<>();

       for (MaintainCategoryListBean.InfoBean.ListBean listBean:infoBean.getList()){
           list.add(listBean.getName());
       }
        return list;
    }
}
