/*
 * Shows title and content pairs as rows, one MachineItemBean per row; MachineListAdapter uses it
 * for the detail list nested in each machine row.
 */
package com.lt.myapplication.adapter.AfterSale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineItemBean;

import java.util.List;

public class MachineItemListAdapter extends BaseQuickAdapter<MachineItemBean, BaseViewHolder> {

    public MachineItemListAdapter(int layoutResId, List<MachineItemBean> data)  {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineItemBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // The content goes into the view with id rv_details in this row layout.
        helper.setText(R.id.rv_details,item.getContent());
    }
}
