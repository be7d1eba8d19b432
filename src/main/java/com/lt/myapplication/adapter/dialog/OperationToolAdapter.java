/*
 * Shows each tool bean as a text row with a checkbox that mirrors the bean, and registers that
 * checkbox for the host's child click listener.
 */
package com.lt.myapplication.adapter.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.dialog.OperationToolBean;

import java.util.List;

public class OperationToolAdapter extends BaseQuickAdapter<OperationToolBean, BaseViewHolder> {

    public OperationToolAdapter(int layoutResId, List<OperationToolBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationToolBean item) {
        helper.setText(R.id.tv_content, item.getText());
        helper.addOnClickListener(R.id.cb_check);
        // A recycled row takes its checkbox state from the bean, so a toggle must be saved into
        // the bean to survive scrolling.
        helper.setChecked(R.id.cb_check, item.isCheck());
    }
}
