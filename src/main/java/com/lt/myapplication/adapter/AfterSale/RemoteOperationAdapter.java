/*
 * Shows machines by code and address, with a CheckBox in each row for multi-selection. The
 * selection lives in each item's check flag, and both the box and a row tap update it.
 */
package com.lt.myapplication.adapter.AfterSale;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;

public class RemoteOperationAdapter extends BaseQuickAdapter<MachineParamMaintainBean.InfoBean.ListBean, BaseViewHolder> {
    public RemoteOperationAdapter(int layoutResId, List<MachineParamMaintainBean.InfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineParamMaintainBean.InfoBean.ListBean item) {

        Context context = helper.itemView.getContext();

        helper.setText(R.id.tv_machine_code,item.getMachine_code());
        helper.setText(R.id.tv_machine_address,item.getAddress());

        CheckBox mCbOpen =  helper.getView(R.id.cb_open);
        // Restored from the item on every bind, so recycled rows show their own selection.
        mCbOpen.setChecked(item.isCheck());
        // The box has already toggled itself when this runs, so its state is copied to the item as
        // is.
        mCbOpen.setOnClickListener(v -> {
            item.setCheck(mCbOpen.isChecked());
        });
        // A tap on the rest of the row flips the box by hand and then stores the result in the
        // item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCbOpen.setChecked(!mCbOpen.isChecked());
                item.setCheck(mCbOpen.isChecked());
            }
        });


    }



}
