/*
 * Gives the add screen a five-label menu chosen by type. It also keeps a paged machine list, where
 * page "1" empties and refills it and other pages append.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.myapplication.MVP.contract.activity.Main9AddListContract;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Main9AddListModel implements Main9AddListContract.Model
{
    String[] title = {StringUtils.getString(R.string.wash_menu2),  StringUtils.getString(R.string.sh_machine_menu1), StringUtils.getString(R.string.device_materiel),  StringUtils.getString(R.string.device_terminal_operation),  StringUtils.getString(R.string.sale_operation)};
    String[] title1 = {StringUtils.getString(R.string.wash_menu2),  StringUtils.getString(R.string.sh_machine_menu1), StringUtils.getString(R.string.mode1_shelf),  StringUtils.getString(R.string.device_terminal_operation),  StringUtils.getString(R.string.sale_operation)};
    /**
     * This is the same object throughout and its contents change in place, so a list returned
     * earlier also shows later pages.
     */
    List<YlMachinList.InfoBean.ListBean> list = new ArrayList<>();

    @Override
    public List<String> getMenuList(int type)
    {
        // Type 1 selects title with device_materiel, and every other value selects title1 with
        // mode1_shelf.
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
        // Only the exact string "1" restarts the list, so a null or "01" page appends.
        if ("1".equals(page))
        {
            list.clear();
            list.addAll(infoBean.getList());
        } else
        {
            list.addAll(infoBean.getList());
        }
        return list;
    }
}
