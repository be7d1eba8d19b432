/*
 * Returns one of two five-entry menus for a machine list, chosen by type.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.CwMachineListContract;
import com.lt.myapplication.R;

import java.util.Arrays;
import java.util.List;

public class CwMachineListModel implements CwMachineListContract.Model {


    /**
     * The two arrays match except for the third entry, which differs between them.
     */
    String[] title = new String[]{StringUtils.getString(R.string.wash_menu2),StringUtils.getString(R.string.sh_machine_menu1),StringUtils.getString(R.string.device_materiel),StringUtils.getString(R.string.device_terminal_operation),StringUtils.getString(R.string.sale_operation)};
    String[] title1 = new String[]{StringUtils.getString(R.string.wash_menu2),StringUtils.getString(R.string.sh_machine_menu1),StringUtils.getString(R.string.mode1_shelf),StringUtils.getString(R.string.device_terminal_operation),StringUtils.getString(R.string.sale_operation)};
    @Override
    public List<String> getMenuList(int type) {
        // Type 1 gets the first menu; any other value, including 0, gets the second.
        if (type==1){

            // Arrays.asList gives a fixed-size view of the field array. Callers cannot add or
            // remove entries, and set would change the array for later calls.
            return Arrays.asList(title);
        }else{

            return Arrays.asList(title1);
        }
    }
}
