/*
 * Returns one of two fixed five-label menus chosen by type. The two menus differ only in their
 * third label, device_materiel or mode1_shelf.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.Main7MachineListContract;
import com.lt.myapplication.R;

import java.util.Arrays;
import java.util.List;

public class Main7MachineListModel implements Main7MachineListContract.Model
{

    String[] title = {StringUtils.getString(R.string.wash_menu2),  StringUtils.getString(R.string.sh_machine_menu1), StringUtils.getString(R.string.device_materiel),  StringUtils.getString(R.string.device_terminal_operation),  StringUtils.getString(R.string.sale_operation)};
    String[] title1 = {StringUtils.getString(R.string.wash_menu2),  StringUtils.getString(R.string.sh_machine_menu1), StringUtils.getString(R.string.mode1_shelf),  StringUtils.getString(R.string.device_terminal_operation),  StringUtils.getString(R.string.sale_operation)};

    @Override
    public List<String> getMenuList(int type)
    {
        // Only type 1 gets title, and any other value falls to title1. Arrays.asList gives a
        // fixed-size view backed by the field, so add or remove throws and set writes into the
        // array.
        if (type == 1)
        {
            return Arrays.asList(title);
        } else
        {
            return Arrays.asList(title1);
        }
    }
}
