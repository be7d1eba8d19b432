/*
 * Supplies the allot screen with its menu labels. It also keeps a paged list of sale allot
 * entries, where page "1" restarts the list and any other page extends it.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.Main7AllotContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.SaleAllotBean;

import java.util.ArrayList;
import java.util.List;

public class Main7AllotModel implements Main7AllotContract.Model
{
    /**
     * Holds the rows gathered across pages. On page "1" the field is replaced by the incoming
     * bean's own list object.
     */
    List<SaleAllotBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<String> getOpList()
    {
        List<String> list = new ArrayList<>();
        list.add(StringUtils.getString(R.string.system_set_record).toString());
        return list;
    }

    @Override
    public List<SaleAllotBean.InfoBean.ListBean> getListMode(SaleAllotBean.InfoBean modeListBean, String page)
    {
        if ("1".equals(page))
        {
            listBeans.clear();
            listBeans = modeListBean.getList();
        } else
        {
            listBeans.addAll(modeListBean.getList());
        }

        // Returns a fresh copy, so the list the caller holds is not changed when later pages are
        // appended to the field.
        return new ArrayList<SaleAllotBean.InfoBean.ListBean>(listBeans);
    }

    @Override
    public List<String> getMoreMenu(int stage)
    {
        List<String> list = new ArrayList<>();
        list.add(StringUtils.getString(R.string.system_set_record));
        list.add(StringUtils.getString(R.string.wChat_integralSave));
        list.add(StringUtils.getString(R.string.order_tq));
        // Stage 1 ends the menu with YD_NoUse, and every other stage, including 0, gets YD_CanUse,
        // so the result always has four entries.
        if (stage == 1)
        {
            list.add(StringUtils.getString(R.string.YD_NoUse));
        } else
        {
            list.add(StringUtils.getString(R.string.YD_CanUse));
        }
        return list;
    }
}
