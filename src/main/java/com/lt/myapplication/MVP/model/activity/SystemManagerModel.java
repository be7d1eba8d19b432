/*
 * Supplies menu labels and a paged membership-card list to the system manager screen. The card
 * list field carries paging state between calls, while both menu methods build fresh lists from
 * string resources each time.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.SystemManagerContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.VipCardListBean;

import java.util.ArrayList;
import java.util.List;

public class SystemManagerModel implements SystemManagerContract.Model {
    List<VipCardListBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<String> getOpList() {
        // A one-entry list holding only the record label.
        List<String> mOperationList = new ArrayList<>();
        mOperationList.add(StringUtils.getString(R.string.system_set_record).toString());
        return mOperationList;
    }

    @Override
    public List<Object> getListMode(VipCardListBean modeListBean, String page) {
        // Page "1" replaces the held list; later pages append to it, so pages of 20 and 5 leave
        // 25.
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = modeListBean.getInfo().getList();
        } else {
            listBeans.addAll(modeListBean.getInfo().getList());
        }
        // A copy is returned as List<Object>, so callers keep a snapshot that later pages do not
        // change.
        return new ArrayList<>(listBeans);
    }

    @Override
    public List<String> getMoreMenu(int stage) {
        List<String> mOperationList = new ArrayList<>();
        mOperationList.add(StringUtils.getString(R.string.system_set_record));
        mOperationList.add(StringUtils.getString(R.string.cj_xfjl));
        mOperationList.add(StringUtils.getString(R.string.wChat_integralSave));
        mOperationList.add(StringUtils.getString(R.string.total_gz));
        // Seven labels in a fixed order; only the fifth varies: stage 1 gives YD_NoUse, and any
        // other stage, including 0, gives YD_CanUse.
        if (stage == 1) {
            mOperationList.add(StringUtils.getString(R.string.YD_NoUse));
        } else {
            mOperationList.add(StringUtils.getString(R.string.YD_CanUse));
        }
        mOperationList.add(StringUtils.getString(R.string.vip_zk));
        mOperationList.add(StringUtils.getString(R.string.vip_info));
        return mOperationList;
    }
}
