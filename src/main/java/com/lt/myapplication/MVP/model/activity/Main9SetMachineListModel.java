/*
 * Serves the set-machine screen a five-label menu picked by type and a machine list gathered
 * across pages.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.myapplication.MVP.contract.activity.Main9SetMachineListContract;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Main9SetMachineListModel implements Main9SetMachineListContract.Model
{
    String[] title = {StringUtils.getString(R.string.wash_menu2),  StringUtils.getString(R.string.sh_machine_menu1), StringUtils.getString(R.string.device_materiel),  StringUtils.getString(R.string.device_terminal_operation),  StringUtils.getString(R.string.sale_operation)};
    String[] title1 = {StringUtils.getString(R.string.wash_menu2),  StringUtils.getString(R.string.sh_machine_menu1), StringUtils.getString(R.string.mode1_shelf),  StringUtils.getString(R.string.device_terminal_operation),  StringUtils.getString(R.string.sale_operation)};
    /**
     * Cleared and refilled on page "1" and appended to on other pages. It is never replaced, so
     * all callers share one object.
     */
    List<YlMachinList.InfoBean.ListBean> list = new ArrayList<>();

    @Override
    public List<String> getMenuList(int type)
    {
        // Only type 1 selects the device_materiel menu, and all other values select the
        // mode1_shelf menu.
        if (type == 1)
        {
            return Arrays.asList(title);
        } else
        {
            return Arrays.asList(title1);
        }
    }

    @Override
    public List<YlMachinList.InfoBean.ListBean> getMenuList1(YlMachinList.InfoBean infoBean, String page)
    {
        // Page is compared as text, so only "1" restarts the list and a null page appends.
        if ("1".equals(page))
        {
            list.clear();
            list.addAll(infoBean.getList());
        }else
            {
                list.addAll(infoBean.getList());
            }
        return list;
    }
}
