/*
 * Keeps two independently paged lists, one of user rows and one of sale-allotment rows, and
 * supplies a fixed three-entry menu of status labels. Each list resets when page is "1" and
 * otherwise grows by appending, so both persist across calls on the same instance.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.retrofit.jsonBean.SaleAllotOperateBean;
import com.lt.Utils.http.retrofit.jsonBean.UserListBean;
import com.lt.myapplication.MVP.contract.activity.AdminPersonContract;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

public class AdminPersonMode implements AdminPersonContract.Model {
    List<UserListBean.InfoBean.ResultListBean> listBeans1 = new ArrayList<>();
    List<SaleAllotOperateBean.InfoBean.ListBean> listBeans2 = new ArrayList<>();
    /**
     * The labels are read from string resources once, when the instance is built, so a later
     * locale change is not reflected here.
     */
    private  String[] menuNum1 = {StringUtils.getString(R.string.mode1_state1).toString(),StringUtils.getString(R.string.mode1_state2).toString(),StringUtils.getString(R.string.mode1_state4).toString()};
    @Override
    public List<UserListBean.InfoBean.ResultListBean> getListMode1(List<UserListBean.InfoBean.ResultListBean> modeListBean,String page){
        // After page "1" the field is the caller's own list, so later pages append into that same
        // object.
        if (("1").equals(page)){
            listBeans1.clear();
            listBeans1 =modeListBean;
        }else {
            listBeans1.addAll(modeListBean);
        }
        return listBeans1;
    }

    @Override
    public List<SaleAllotOperateBean.InfoBean.ListBean>getSaleList(List<SaleAllotOperateBean.InfoBean.ListBean>modeListBean,String page){
        if (("1").equals(page)){
            listBeans2.clear();
            listBeans2 =modeListBean;
        }else {
            listBeans2.addAll(modeListBean);
        }
        return listBeans2;
    }

    @Override
    public List<String>getMenuList(){
        // Builds a new list on each call, so callers may modify it without touching the array.
        List<String>list = new ArrayList<>();
        for (String s:menuNum1){
            list.add(s);
        }
        return list;
    }

}
