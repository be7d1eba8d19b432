/*
 * Supplies one of two fixed five-label tab lists, chosen by showType, and merges server pages of
 * rule-bound account users into one list that this model owns.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.retrofit.jsonBean.AccountUserListByRuleId;
import com.lt.myapplication.MVP.contract.activity.Main9UserListContract;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Main9UserListModel implements Main9UserListContract.Model {
    @Override
    public List<String> getMenuList(int showType) {
        // Only showType 1 selects title; any other value, 0 included, gets title1, which differs
        // only in its third label.
        if (showType==1){
            // Arrays.asList gives a fixed-size view backed by the field array, so callers cannot
            // add or remove entries.
            return Arrays.asList(title);
        }else {
            return Arrays.asList(title1);
        }

    }

    String[] title={
            StringUtils.getString(R.string.wash_menu2),
            StringUtils.getString(R.string.sh_machine_menu1),
            StringUtils.getString(R.string.device_materiel),StringUtils.getString(R.string.device_terminal_operation),
            StringUtils.getString(R.string.sale_operation)};
    String[] title1={
            StringUtils.getString(R.string.wash_menu2),
            StringUtils.getString(R.string.sh_machine_menu1),
            StringUtils.getString(R.string.mode1_shelf),StringUtils.getString(R.string.device_terminal_operation),
            StringUtils.getString(R.string.sale_operation)};

    @Override
    public List<AccountUserListByRuleId.InfoBean.ListBean> getAccountRuleList(AccountUserListByRuleId.InfoBean result, String page) {
        // Page "1" restarts the list; any other page string, null included, appends, so pages must
        // arrive in order.
        if ("1".equals(page)){
            listBeans.clear();
            listBeans.addAll(result.getList());
        }else {
            listBeans.addAll(result.getList());
        }

        return listBeans;
    }
    /**
     * Returned by reference, so a caller's list changes on the next call.
     */
    List<AccountUserListByRuleId.InfoBean.ListBean> listBeans=new ArrayList<>();
}
