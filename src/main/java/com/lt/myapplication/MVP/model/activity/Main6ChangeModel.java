/*
 * Turns one maintenance order detail into title/message rows for display. Eight fixed titles are
 * paired by index with eight values read from the maintain order. Each maintenance record then
 * adds one row, and the record's index decides whether that row shows content or a time.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderListXq;
import com.lt.myapplication.MVP.contract.activity.Main6ChangeContract;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.MaintainXqListBean;

import java.util.ArrayList;
import java.util.List;

public class Main6ChangeModel implements Main6ChangeContract.Model {
    List<MaintainXqListBean> listBeans = new ArrayList<>();

    /**
     * The order here must match msgList in getListMode: title[i] labels msgList.get(i), so both
     * hold eight entries.
     */
    String[] title = {StringUtils.getString(R.string.sh_wxCode),
            StringUtils.getString(R.string.ad_dev_code),
            StringUtils.getString(R.string.device_insurance),
            StringUtils.getString(R.string.sh_wxMoney),
            StringUtils.getString(R.string.sh_repairListTime1),
            StringUtils.getString(R.string.sh_repairListTime2),
            StringUtils.getString(R.string.sh_repair),
            StringUtils.getString(R.string.sh_reason)};

    /**
     * These labels alternate over the maintenance records: index 0 for even record positions and
     * index 1 for odd ones.
     */
    String[] title1 = {StringUtils.getString(R.string.sh_reasonFn),
            StringUtils.getString(R.string.sh_changeTime)};

    @Override
    public List<MaintainXqListBean> getListMode(MaintainOrderListXq.InfoBean infoBean) {
        List<MaintainXqListBean> newListBeans = new ArrayList<>();

        List<String> msgList = new ArrayList<>();
        msgList.add(infoBean.getMaintainOrder().getMaintainCode());
        msgList.add(infoBean.getMaintainOrder().getMachineCode());
        // An isOverInsurance of 1 maps to the device_out label. Any other value, 0 included, maps
        // to device_on.
        msgList.add((infoBean.getMaintainOrder().getIsOverInsurance() == 1 ? StringUtils.getString(R.string.device_out)
                : StringUtils.getString(R.string.device_on)));
        // Concatenating with "" turns the number into text, and the type on the last row is turned
        // into text the same way.
        msgList.add(infoBean.getMaintainOrder().getMaintainMoney() + "");
        msgList.add(infoBean.getMaintainOrder().getCreateTime());
        msgList.add(infoBean.getMaintainOrder().getUpdateTime());
        msgList.add(infoBean.getMaintainOrder().getMaintainContent());
        msgList.add(infoBean.getMaintainOrder().getType() + "");

        // The loop runs over title.length, so a title added without a matching msgList entry
        // throws IndexOutOfBoundsException at msgList.get(i).
        for (int i = 0; i < title.length; i++) {
            MaintainXqListBean MaintainXqListBean = new MaintainXqListBean();
            MaintainXqListBean.setTitle(title[i]);
            MaintainXqListBean.setMessage(msgList.get(i));
            newListBeans.add(MaintainXqListBean);
        }

        // Even indexes show a record's content and odd indexes show its create time. With three
        // records, the rows are the content of record 0, the time of record 1 and the content of
        // record 2.
        for (int i = 0; i < infoBean.getMaintainRecordList().size(); i++) {
            MaintainXqListBean MaintainXqListBean = new MaintainXqListBean();
            if(i % 2 == 0){
                MaintainXqListBean.setTitle(title1[0]);
                MaintainXqListBean.setMessage( infoBean.getMaintainRecordList().get(i).getContent());
            }else{
                MaintainXqListBean.setTitle(title1[1]);
                MaintainXqListBean.setMessage( infoBean.getMaintainRecordList().get(i).getCreateTime());
            }
            newListBeans.add(MaintainXqListBean);
        }
        return newListBeans;
    }
}
