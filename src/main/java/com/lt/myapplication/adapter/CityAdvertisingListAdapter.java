/*
 * Fills each row from a SalesQAFilterBean.InfoBean by writing its value, converted to text, into
 * tv_problem. The row layout is chosen by the caller.
 */
package com.lt.myapplication.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.SalesQAFilterBean;

import java.util.List;

public class CityAdvertisingListAdapter extends BaseQuickAdapter<SalesQAFilterBean.InfoBean, BaseViewHolder> {


    public CityAdvertisingListAdapter(int layoutResId, List<SalesQAFilterBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesQAFilterBean.InfoBean item) {
        helper.setText(R.id.tv_problem,  String.valueOf(item.getValue()));
    }
}
