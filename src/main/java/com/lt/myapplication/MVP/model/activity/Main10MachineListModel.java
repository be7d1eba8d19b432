/*
 * Serves two five-entry menus for a machine list and accumulates paged machine entries into one
 * list that this model owns for its whole life.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.myapplication.MVP.contract.activity.Main10MachineListContract;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Main10MachineListModel implements Main10MachineListContract.Model {
    /**
     * Matches title1 except at index 2, which holds device_materiel here and mode1_shelf there.
     */
    String[] title = {StringUtils.getString(R.string.wash_menu2),
            StringUtils.getString(R.string.sh_machine_menu1),
            StringUtils.getString(R.string.device_materiel),
            StringUtils.getString(R.string.device_terminal_operation),
            StringUtils.getString(R.string.sale_operation)};

    String[] title1 = {StringUtils.getString(R.string.wash_menu2),
            StringUtils.getString(R.string.sh_machine_menu1),
            StringUtils.getString(R.string.mode1_shelf),
            StringUtils.getString(R.string.device_terminal_operation),
            StringUtils.getString(R.string.sale_operation)};

    @Override
    public List<String> getMenuList(int operation) {
        if(operation == 1)
            return Arrays.asList(title);
        return Arrays.asList(title1);
    }

    /**
     * This list object is kept for the model's life and is only cleared and refilled, so a
     * reference a caller holds stays current.
     */
    List<YlMachinList.InfoBean.ListBean> list = new ArrayList<>();

    @Override
    public List<YlMachinList.InfoBean.ListBean> getMenuList1(YlMachinList.InfoBean machineList, String page) {
        if ("1".equals(page)) {
            list.clear();
            list.addAll(machineList.getList());
        } else {
            list.addAll(machineList.getList());
        }
        return list;
    }
}
