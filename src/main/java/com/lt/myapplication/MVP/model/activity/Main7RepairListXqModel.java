/*
 * Turns a repair order into title/message rows for a detail screen and remembers the last order
 * for a later getTelPhone call. getListMode builds a short six-row form, and getListMode1 builds
 * an eight-row form and then appends one row per maintain record. Each row pairs a label from a
 * title array with the value at the same position in a content list, so the two must stay the same
 * length and order.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.retrofit.jsonBean.ShRepairList;
import com.lt.myapplication.MVP.contract.activity.Main7RepairListXqContract;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.MaintainXqListBean;

import java.util.ArrayList;
import java.util.List;

public class Main7RepairListXqModel implements Main7RepairListXqContract.Model
{
    List<MaintainXqListBean> listBeans = new ArrayList<>();

    /**
     * Set by either list builder, and null until one of them has run.
     */
    ShRepairList.InfoBean userBean;

    String[] title = {StringUtils.getString(R.string.sh_wxCode),  StringUtils.getString(R.string.device_insurance), StringUtils.getString(R.string.sh_wxMoney),
            StringUtils.getString(R.string.sh_repairListTime1), StringUtils.getString(R.string.sh_repair),
            StringUtils.getString(R.string.sh_reason)};
    String[] title1 = {StringUtils.getString(R.string.sh_wxCode),  StringUtils.getString(R.string.ad_dev_code), StringUtils.getString(R.string.device_insurance), StringUtils.getString(R.string.sh_wxMoney),
            StringUtils.getString(R.string.sh_repairListTime1), StringUtils.getString(R.string.sh_repairListTime2), StringUtils.getString(R.string.sh_repair),
            StringUtils.getString(R.string.sh_reason)};
    /**
     * Labels for the record rows: index 0 for content rows and index 1 for time rows.
     */
    String[] title2 = {StringUtils.getString(R.string.sh_reasonFn),StringUtils.getString(R.string.sh_changeTime)};

    @Override
    public List<MaintainXqListBean> getListMode(ShRepairList.InfoBean infoBean)
    {
        userBean = infoBean;
        List<MaintainXqListBean> list = new ArrayList<>();
        List<String> contentList = new ArrayList<>();
        contentList.add(infoBean.getMaintainOrder().getMaintainCode());
        // An isOverInsurance of 1 shows device_out, and any other value shows device_on.
        contentList.add(infoBean.getMaintainOrder().getIsOverInsurance() == 1 ? StringUtils.getString(R.string.device_out) : StringUtils.getString(R.string.device_on));
        contentList.add(infoBean.getMaintainOrder().getMaintainMoney() + "");
        contentList.add(infoBean.getMaintainOrder().getCreateTime());
        contentList.add(infoBean.getMaintainOrder().getMaintainContent());
        contentList.add(infoBean.getMaintainOrder().getTypeName() + "");
        // title has six entries and contentList holds six values. Adding a label without a
        // matching value makes contentList.get throw IndexOutOfBoundsException.
        for (int i = 0; i < title.length; i++)
        {
            MaintainXqListBean xqBean = new MaintainXqListBean();
            xqBean.setTitle(title[i]);
            xqBean.setMessage(contentList.get(i));
            list.add(xqBean);
        }
        return list;
    }

    @Override
    public List<MaintainXqListBean> getListMode1(ShRepairList.InfoBean infoBean)
    {
        userBean = infoBean;
        List<MaintainXqListBean> list = new ArrayList<>();
        List<String> contentList = new ArrayList<>();
        contentList.add(infoBean.getMaintainOrder().getMaintainCode());
        contentList.add(infoBean.getMaintainOrder().getMachineCode());
        contentList.add(infoBean.getMaintainOrder().getIsOverInsurance() == 1 ? StringUtils.getString(R.string.device_out) : StringUtils.getString(R.string.device_on));
        contentList.add(infoBean.getMaintainOrder().getMaintainMoney() + "");
        contentList.add(infoBean.getMaintainOrder().getCreateTime());
        contentList.add(infoBean.getMaintainOrder().getUpdateTime());
        contentList.add(infoBean.getMaintainOrder().getMaintainContent());
        // This form shows getType, while the short form shows getTypeName.
        contentList.add(infoBean.getMaintainOrder().getType() + "");
        for (int i = 0; i < title1.length; i++)
        {
            MaintainXqListBean xqBean = new MaintainXqListBean();
            xqBean.setTitle(title1[i]);
            xqBean.setMessage(contentList.get(i));
            list.add(xqBean);
        }
        // Records alternate by index, not by content. Even indexes show the record's content under
        // title2[0], and odd indexes show its create time under title2[1]. With three records the
        // rows are the content of record 0, the time of record 1, then the content of record 2.
        for (int i = 0; i < infoBean.getMaintainRecordList().size(); i++)
        {
            MaintainXqListBean xqListBean1 = new MaintainXqListBean();
            if (i%2==0)
            {
                xqListBean1.setTitle(title2[0]);
                xqListBean1.setMessage(infoBean.getMaintainRecordList().get(i).getContent());
            }else
            {
                xqListBean1.setTitle(title2[1]);
                xqListBean1.setMessage(infoBean.getMaintainRecordList().get(i).getCreateTime() );
            }
            list.add(xqListBean1);
        }
        return list;
    }

    /**
     * Returns whichever bean was passed last to getListMode or getListMode1.
     */
    @Override
    public ShRepairList.InfoBean getTelPhone()
    {
        return userBean;
    }
}
