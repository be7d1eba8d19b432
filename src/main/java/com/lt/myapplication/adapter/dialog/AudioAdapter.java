/*
 * Shows one button per string, with the string as its label.
 */
package com.lt.myapplication.adapter.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.myapplication.R;

import java.util.List;

public class AudioAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AudioAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.bt_content, item);
        // Registers the button for the adapter's item-child click callback, so a tap is reported
        // with its position rather than as a row click.
        helper.addOnClickListener(R.id.bt_content);
    }
}
