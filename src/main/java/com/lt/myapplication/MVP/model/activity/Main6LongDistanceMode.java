/*
 * Tracks the paged order list for a remote-control screen and supplies its six command labels.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.Main6LongDistanceContract;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class Main6LongDistanceMode implements Main6LongDistanceContract.Model {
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
        // Six labels, index 0 to 5, with remote_apk_version as the last one. A new array is built
        // on each call, so callers may edit the result.
        String[] title = new String[]{StringUtils.getString(R.string.remote_watch_file),
                StringUtils.getString(R.string.remote_screen_shot),
                StringUtils.getString(R.string.remote_close_screen),
                StringUtils.getString(R.string.remote_open_screen),
                StringUtils.getString(R.string.remote_adj_vol),
                StringUtils.getString(R.string.remote_apk_version)};
        return title;
    }
}
