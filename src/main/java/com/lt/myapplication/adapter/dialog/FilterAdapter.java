/*
 * Shows one button per filter entry, labelled with the entry's title; taps on the button go to the
 * adapter's child click listener.
 */
package com.lt.myapplication.adapter.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.adapter.FilterBean;

import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {

    public FilterAdapter(int layoutResId, List<FilterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterBean item) {
        helper.setText(R.id.bt_content, item.getTitle());
        // Only the title is shown; the position reported with a tap indexes back into the data
        // list for the full entry.
        helper.addOnClickListener(R.id.bt_content);
    }
}
