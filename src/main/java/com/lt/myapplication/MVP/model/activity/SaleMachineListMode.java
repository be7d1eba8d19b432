/*
 * Supplies one of two six-label menus and accumulates a paged machine allocation list. The two
 * label arrays differ only in their third entry, device_materiel versus mode1_shelf. getMenuList
 * picks between them, and getListMode1 keeps the running rows.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.retrofit.jsonBean.SaleAllotMechineBean;
import com.lt.myapplication.MVP.contract.activity.SaleMechineListContract;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SaleMachineListMode implements SaleMechineListContract.Model {
    /**
     * The labels are resolved once, when the model is constructed.
     */
    String[] title = {
            StringUtils.getString(R.string.wash_menu2),
            StringUtils.getString(R.string.sh_machine_menu1),
            StringUtils.getString(R.string.device_materiel),
            StringUtils.getString(R.string.device_terminal_operation),
            StringUtils.getString(R.string.sale_operation),
            StringUtils.getString(R.string.cwsh_change),
    };

    String[] title1 = {
            StringUtils.getString(R.string.wash_menu2),
            StringUtils.getString(R.string.sh_machine_menu1),
            StringUtils.getString(R.string.mode1_shelf),
            StringUtils.getString(R.string.device_terminal_operation),
            StringUtils.getString(R.string.sale_operation),
            StringUtils.getString(R.string.cwsh_change),
    };

    List<SaleAllotMechineBean.InfoBean.ListBean> listBeans1 = new ArrayList<>();

    @Override
    public List<String> getMenuList(int i) {
        // Only i == 1 selects title. Every other value, including 0 and negatives, selects title1.
        if (i == 1) {
            // Arrays.asList gives a fixed-size view backed by the array, so callers cannot add or
            // remove items, and a set call would write through to the field.
            return Arrays.asList(title);
        } else {
            return Arrays.asList(title1);
        }
    }

    @Override
    public List<SaleAllotMechineBean.InfoBean.ListBean> getListMode1(SaleAllotMechineBean.InfoBean modeListBean, String page) {
        if ("1".equals(page)) {
            listBeans1.clear();
            listBeans1 = modeListBean.getList();
        } else {
            listBeans1.addAll(modeListBean.getList());
        }
        return listBeans1;
    }


}
