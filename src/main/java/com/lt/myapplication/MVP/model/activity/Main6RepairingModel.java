/*
 * Supplies menus for a repairing-order screen and merges paged repairing entries. getOpList gives
 * a one-item list, and getMoreMenu gives four items whose last one depends on the repairing type.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.retrofit.jsonBean.RepairingOrderList;
import com.lt.myapplication.MVP.contract.activity.Main6RepairingContract;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

public class Main6RepairingModel implements Main6RepairingContract.Model {
    @Override
    public List<String> getOpList() {
        List<String> list = new ArrayList<>();
        list.add(StringUtils.getString(R.string.system_set_record));
        return list;
    }

    /**
     * Points at the response's list once page "1" arrives, and later pages append into it.
     */
    List<RepairingOrderList.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<RepairingOrderList.InfoBean.ListBean> getListMode(RepairingOrderList.InfoBean modeListBean, String page) {
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = modeListBean.getList();
        } else {
            listBeans.addAll(modeListBean.getList());
        }
        return listBeans;
    }

    @Override
    public List<String> getMoreMenu(int repairingType) {
        List<String> moreMenuList = new ArrayList<>();
        moreMenuList.add(StringUtils.getString(R.string.system_set_record));
        moreMenuList.add(StringUtils.getString(R.string.wChat_integralSave));
        moreMenuList.add(StringUtils.getString(R.string.order_tq));
        if (repairingType == 1) {
            moreMenuList.add(StringUtils.getString(R.string.YD_NoUse));
        } else {
            moreMenuList.add(StringUtils.getString(R.string.YD_CanUse));
        }
        return moreMenuList;
    }
}
