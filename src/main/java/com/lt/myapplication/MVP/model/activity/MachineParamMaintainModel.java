/*
 * Supplies the fixed six-item menu for a machine parameter screen, with every label read from
 * string resources.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.MachineParamMaintainContract;
import com.lt.myapplication.R;

import java.util.Arrays;
import java.util.List;

public class MachineParamMaintainModel implements MachineParamMaintainContract.Model {
    /**
     * The labels are resolved once, when the model is created, so they follow the locale in force
     * at that moment.
     */
    String[] title = {StringUtils.getString(R.string.wash_menu2),
            StringUtils.getString(R.string.cwSh_come1),
            StringUtils.getString(R.string.device_terminal_operation),
            StringUtils.getString(R.string.device_modify),
            StringUtils.getString(R.string.material_open),
            StringUtils.getString(R.string.device_sim_card_setting)};
    @Override
    public List<String> getMenu() {
        // Arrays.asList gives a fixed-size view backed by title. set() writes through to the
        // array, while add or remove throw UnsupportedOperationException.
        return Arrays.asList(title);
    }
}
