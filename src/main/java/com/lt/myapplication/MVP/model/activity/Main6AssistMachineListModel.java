/*
 * Provides two five-entry menus for an assist machine list, chosen by role type, and accumulates
 * paged machine parameter entries. The entry list is handed out as a fresh copy on each call.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.Main6AssistMachineListContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Main6AssistMachineListModel implements Main6AssistMachineListContract.Model {
    /**
     * Differs from title1 only at index 2, where this array has device_materiel and title1 has
     * mode1_shelf.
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
    public List<String> getMenuList(int roleType) {
        if (roleType == 1) {
            return Arrays.asList(title);
        }else{
            return Arrays.asList(title1);
        }
    }

    /**
     * After page "1" this field refers to the response's own list, and later pages add to it.
     */
    List<MachineParamMaintainBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<MachineParamMaintainBean.InfoBean.ListBean> getListMode(MachineParamMaintainBean.InfoBean modeListBean, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = modeListBean.getList();
        } else {
            listBeans.addAll(modeListBean.getList());
        }
        return new ArrayList<>(listBeans);
    }
}
