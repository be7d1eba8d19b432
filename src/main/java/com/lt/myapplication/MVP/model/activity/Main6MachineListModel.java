/*
 * Supplies two six-entry menus chosen by role type and merges paged machine parameter entries,
 * returning a copy of the merged list each time.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.Main6MachineListContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Main6MachineListModel implements Main6MachineListContract.Model {
    /**
     * Holds the same entries as title1 except at index 2, and index 5 in both arrays is
     * sh_fileList.
     */
    String[] title = {StringUtils.getString(R.string.wash_menu2),
            StringUtils.getString(R.string.sh_machine_menu1),
            StringUtils.getString(R.string.device_materiel),
            StringUtils.getString(R.string.device_terminal_operation),
            StringUtils.getString(R.string.sale_operation),
            StringUtils.getString(R.string.sh_fileList)};

    String[] title1 = {StringUtils.getString(R.string.wash_menu2),
            StringUtils.getString(R.string.sh_machine_menu1),
            StringUtils.getString(R.string.mode1_shelf),
            StringUtils.getString(R.string.device_terminal_operation),
            StringUtils.getString(R.string.sale_operation),
            StringUtils.getString(R.string.sh_fileList)};

    @Override
    public List<String> getMenuList(int roleType) {
        if (roleType == 1) {
            return Arrays.asList(title);
        }else{
            return Arrays.asList(title1);
        }
    }

    /**
     * Holds the merged entries, and after page "1" it is the response's own list object.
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
