/*
 * Renders each list item as a checkbox whose checked state and label come from the item. It
 * registers the checkbox as a child click target, so toggles reach the host's item-child click
 * listener.
 */
package com.lt.myapplication.adapter.dialog;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.dialog.CoolectionWorkBean;

import java.util.List;

public class CoolectionWorkAdapter extends BaseQuickAdapter<CoolectionWorkBean.InfoBean.ListBean, BaseViewHolder> {
    public CoolectionWorkAdapter(int layoutResId, List<CoolectionWorkBean.InfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoolectionWorkBean.InfoBean.ListBean item) {
        CheckBox checkBox = helper.getView(R.id.cb_content);
        // The check state is reset from the item on every bind. A toggle that is not written back
        // into the item is lost when the row is rebound.
        checkBox.setChecked(item.getIsCheck());
        checkBox.setText(item.getValueX());
        helper.addOnClickListener(R.id.cb_content);

    }
}
