/*
 * Keeps a running order list built from paged responses and supplies the seven remote-command
 * labels for the same screen. Page "1" starts the list again. Any other page appends to whatever
 * the field already holds.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.LongDistanceContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class LongDistanceMode implements LongDistanceContract.Model {
    List<OrderBean.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public List<OrderBean.InfoBean.ListBean> setOrderListData(OrderBean orderBean, String page, int pos) {
        if ("1".equals(page)) {
            listBeans.clear();
            listBeans = orderBean.getInfo().getList();
        } else {
            listBeans.addAll(orderBean.getInfo().getList());
        }
        return listBeans;
    }

    @Override
    public String[] getTitleData() {
        // A new array is built on each call, so editing one returned array does not change the
        // next one. The seven labels keep this order, index 0 to 6.
        String[] title = new String[]{StringUtils.getString(R.string.remote_watch_file),
                StringUtils.getString(R.string.remote_screen_shot),
                StringUtils.getString(R.string.remote_close_screen),
                StringUtils.getString(R.string.remote_open_screen),
                StringUtils.getString(R.string.remote_adj_vol),
                StringUtils.getString(R.string.remote_update_apk),
                StringUtils.getString(R.string.down_restart),
        };
        return title;
    }
}
