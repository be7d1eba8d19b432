/*
 * Flattens one maintenance order's detail response into title/message rows for display. Eight
 * fixed fields are paired by index with the eight labels in title. Each maintenance record then
 * adds one row, alternating between a content row and a time row.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderListXq;
import com.lt.myapplication.MVP.contract.activity.RepairListXqContract;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.MaintainXqListBean;

import java.util.ArrayList;
import java.util.List;

public class RepairListXqModel implements RepairListXqContract.Model {
    List<MaintainXqListBean> listBeans = new ArrayList<>();
    /**
     * This order must match the values added to s in getListMode, because the two are paired by
     * index.
     */
    String[] title = {StringUtils.getString(R.string.sh_wxCode), StringUtils.getString(R.string.ad_dev_code)
            , StringUtils.getString(R.string.device_insurance), StringUtils.getString(R.string.sh_wxMoney), StringUtils.getString(R.string.sh_repairListTime1),
            StringUtils.getString(R.string.sh_repairListTime2),
            StringUtils.getString(R.string.sh_repair),StringUtils.getString(R.string.sh_reason)};
    /**
     * Labels for the record rows: index 0 is for content and index 1 is for creation time.
     */
    String[] title1 = {StringUtils.getString(R.string.sh_reasonFn),StringUtils.getString(R.string.sh_changeTime)};

    @Override
    public List<MaintainXqListBean> getListMode(MaintainOrderListXq.InfoBean infoBean) {
        List<MaintainXqListBean> list = new ArrayList<>();
        List<String> s = new ArrayList<>();
        s.add(infoBean.getMaintainOrder().getMaintainCode());
        s.add(infoBean.getMaintainOrder().getMachineCode());
        // A flag of exactly 1 selects the device_out label. Any other value, including 0, selects
        // device_on.
        s.add(infoBean.getMaintainOrder().getIsOverInsurance() == 1 ? StringUtils.getString(R.string.device_out) : StringUtils.getString(R.string.device_on));
        // Concatenating with "" turns the value into text, and a null typeName becomes the text
        // "null".
        s.add(infoBean.getMaintainOrder().getMaintainMoney() + "");
        s.add(infoBean.getMaintainOrder().getCreateTime());
        s.add(infoBean.getMaintainOrder().getUpdateTime());
        s.add(infoBean.getMaintainOrder().getMaintainContent());
        s.add(infoBean.getMaintainOrder().getTypeName() + "");

        for (int m = 0; m < title.length; m++) {
            MaintainXqListBean bean = new MaintainXqListBean();
            bean.setTitle(title[m]);
            bean.setMessage(s.get(m));
            list.add(bean);
        }
        for (int i=0;i<infoBean.getMaintainRecordList().size();i++){
            MaintainXqListBean bean = new MaintainXqListBean();
            // Records alternate by index: records 0, 1 and 2 give a content row, a time row and a
            // content row.
            if (i%2==0){
                bean.setTitle(title1[0]);
                bean.setMessage(infoBean.getMaintainRecordList().get(i).getContent());
            }else {
                bean.setTitle(title1[1]);
                bean.setMessage(infoBean.getMaintainRecordList().get(i).getCreateTime());
            }
            list.add(bean);
        }
        return list;
    }
}
