/*
 * Turns a wash-menu response into the operation lists shown for one machine. setMenu caches the
 * response's two lists and its machine info, and it must run before getMenu1, which iterates
 * list1Beans. getMenu1 builds fixed labels, a clear entry and the server items that the device
 * code keeps in view, then three bottom entries. It moves every other server item into clearBeans,
 * which getClearBeans returns. getListMode merges message pages into one list.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.MainActivity2Contract;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.dialog.OperationToolBean;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.json_bean.WashMenuBean;

import java.util.ArrayList;
import java.util.List;

public class MainActivity2Model implements MainActivity2Contract.Model {
    /**
     * Top labels for getMenu1: this set serves any code other than "03", and mainFreezingMenus2
     * serves "03". Both are resolved once when the model is built.
     */
    String[] mainCoffeeorTeaMenus1 = {StringUtils.getString(R.string.wash_menu1),
            StringUtils.getString(R.string.wash_menu2),
            StringUtils.getString(R.string.wash_menu9),
            StringUtils.getString(R.string.wash_menu10)};

    String[] mainFreezingMenus2 = {StringUtils.getString(R.string.mode1_shelf),
            StringUtils.getString(R.string.wash_menu2),
            StringUtils.getString(R.string.wash_menu9),
            StringUtils.getString(R.string.wash_menu10)};

    /**
     * Appended last by getMenu1 with codes B1, B2 and B3, in array order.
     */
    String[] mainBottomMenus3 = {StringUtils.getString(R.string.cash_operation),
            StringUtils.getString(R.string.cwSh_come4),
            StringUtils.getString(R.string.cwSh_come5)};
    List<WashMenuBean.InfoBean.List1Bean> list1Beans;
    List<WashMenuBean.InfoBean.List2Bean> list2Beans;
    WashMenuBean.InfoBean.MachineInfoBean machineInfoBean;
    /**
     * Rebuilt on every getMenu1 call and returned by reference, so read it only after getMenu1 has
     * run.
     */
    ArrayList<OperationToolBean> clearBeans=new ArrayList<>();
    @Override
    public void setMenu(WashMenuBean washMenuBean) {
        // Only references are stored; getMenu2 and getMachine return them unchanged, and they are
        // null until setMenu runs.
        list1Beans = washMenuBean.getInfo().getList1();
        list2Beans = washMenuBean.getInfo().getList2();
        machineInfoBean = washMenuBean.getInfo().getMachineInfo();
    }

    @Override
    public List<WashMenuBean.InfoBean.List1Bean> getMenu1(String code) {
        // The label entries added first carry a name but no code.
        List<WashMenuBean.InfoBean.List1Bean> list1 = new ArrayList<>();
        if ("03".equals(code)) {
            for (String s : mainFreezingMenus2) {
                WashMenuBean.InfoBean.List1Bean list1Bean = new WashMenuBean.InfoBean.List1Bean();
                list1Bean.setTest_name(s);
                list1.add(list1Bean);
            }
        } else {
            for (String s : mainCoffeeorTeaMenus1) {
                WashMenuBean.InfoBean.List1Bean list1Bean = new WashMenuBean.InfoBean.List1Bean();
                list1Bean.setTest_name(s);
                list1.add(list1Bean);
            }
        }

        WashMenuBean.InfoBean.List1Bean list1Bean = new WashMenuBean.InfoBean.List1Bean();
        list1Bean.setTest_name(StringUtils.getString(R.string.cleaning_operation));
        list1Bean.setCode("clear");
        list1.add(list1Bean);
        // Cleared before the split so that repeated calls do not pile up items from an earlier
        // call.
        clearBeans.clear();
        for (int i = 0; i < list1Beans.size(); i++) {
            String s = list1Beans.get(i).getCode();
            // Example with server codes "19", "1e" and "20": code "01" keeps "19" and sends "1e"
            // and "20" to clearBeans, while "03" keeps "19" and "20" and sends "1e". The "01"
            // result holds 4 labels, the clear entry, 1 kept item and 3 bottom entries.
            if ("03".equals(code)) {
                if (!"1e".equals(s)) {
                    list1.add(list1Beans.get(i));
                }else {
                    clearBeans.add(new OperationToolBean(list1Beans.get(i).getTest_name(), false,list1Beans.get(i).getCode()));
                }
            } else {
                if ("19".equals(s) || "48".equals(s)) {
                    list1.add(list1Beans.get(i));
                } else {
                    clearBeans.add(new OperationToolBean(list1Beans.get(i).getTest_name(), false,list1Beans.get(i).getCode()));
                }
            }
        }
        for (int i = 0; i < mainBottomMenus3.length; i++) {
            WashMenuBean.InfoBean.List1Bean list11 = new WashMenuBean.InfoBean.List1Bean();
            list11.setTest_name(mainBottomMenus3[i]);
            list11.setCode("B" + (i + 1));
            list1.add(list11);
        }
        return list1;
    }

    @Override
    public ArrayList<OperationToolBean> getClearBeans() {
        return clearBeans;
    }

    @Override
    public List<WashMenuBean.InfoBean.List2Bean> getMenu2() {
        return list2Beans;
    }

    @Override
    public WashMenuBean.InfoBean.MachineInfoBean getMachine() {
        return machineInfoBean;
    }
    @Override
    public List<MainMessageListBean.InfoBean.ListBean> getListMode(MainMessageListBean goodsListBean, String page) {
        // Page "1" resets the list; any other page, null included, appends, so the caller must
        // request pages in order.
        if ("1".equals(page)){
            listBeans.clear();
            listBeans.addAll(goodsListBean.getInfo().getList());
        }else {
            listBeans.addAll(goodsListBean.getInfo().getList());
        }

        return listBeans;
    }
    List<MainMessageListBean.InfoBean.ListBean> listBeans=new ArrayList<>();
}
