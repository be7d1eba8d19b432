/*
 * Supplies the add-user screen with a five-label menu chosen by type and a paged user list. Page
 * "1" replaces the stored list with the incoming one, and other pages append to it.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;
import com.lt.myapplication.MVP.contract.activity.Main9AddUserContract;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Main9AddUserModel implements Main9AddUserContract.Model
{
    String[] title = {StringUtils.getString(R.string.wash_menu2),  StringUtils.getString(R.string.sh_machine_menu1), StringUtils.getString(R.string.device_materiel),  StringUtils.getString(R.string.device_terminal_operation),  StringUtils.getString(R.string.sale_operation)};
    String[] title1 = {StringUtils.getString(R.string.wash_menu2),  StringUtils.getString(R.string.sh_machine_menu1), StringUtils.getString(R.string.mode1_shelf),  StringUtils.getString(R.string.device_terminal_operation),  StringUtils.getString(R.string.sale_operation)};
    /**
     * After page "1", this field is the bean's own list object, so later pages are added to that
     * object.
     */
    List<YlUserListBean.InfoBean.ListBean> listBeans = new ArrayList<>();
    @Override
    public List<String> getMenuList(int type)
    {
        // Type 1 gets the device_materiel menu, and any other value gets the mode1_shelf one.
        if (type == 1)
        {
            return Arrays.asList(title);
        } else
        {
            return Arrays.asList(title1);
        }
    }

    @Override
    public List<YlUserListBean.InfoBean.ListBean> setOrderListData(YlUserListBean.InfoBean orderListBean, String page)
    {
        if ("1".equals(page))
        {
            listBeans.clear();
            listBeans = orderListBean.getList();
        }else
        {
            listBeans.addAll(orderListBean.getList());
        }

        // Returns the live field rather than a copy.
        return listBeans;
    }
}
