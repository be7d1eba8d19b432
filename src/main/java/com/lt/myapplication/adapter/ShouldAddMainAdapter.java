/*
 * Binds each ShouldAddGoodtBean to a row showing its machine code, address and a checkbox. A click
 * on either the checkbox or the whole row writes the checkbox's new state back into the bean.
 * Because the state lives in the bean and is restored on every bind, selections survive row
 * recycling.
 */
package com.lt.myapplication.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.ShouldAddGoodtBean;

import java.util.List;

public class ShouldAddMainAdapter extends BaseQuickAdapter<ShouldAddGoodtBean, BaseViewHolder> {

    //这里构造函数传入了要显示的数据
    public ShouldAddMainAdapter(int layoutResId, List<ShouldAddGoodtBean> data) {
        super(layoutResId, data);
    }

    //convert当中做数据与控件的绑定
    @Override
    protected void convert(BaseViewHolder helper, ShouldAddGoodtBean item) {
        helper.itemView.getContext();
        helper.setText(R.id.tv_name, item.getMachineCode());
        helper.setText(R.id.tv_address, item.getAddress());
        CheckBox mCbChild = helper.getView(R.id.cb_child);
        // Restored from the bean on each bind before the listeners are attached, so a recycled row
        // never shows another item's state.
        mCbChild.setChecked(item.getIsCheck());
        mCbChild.setOnClickListener(v -> {
            // By the time a click reaches this handler the checkbox has already toggled itself, so
            // its current state is copied as is.
            item.setIsCheck(mCbChild.isChecked());
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row click does not toggle the checkbox by itself, so it is flipped here first
                // and its new state is then copied into the bean.
                mCbChild.setChecked(!mCbChild.isChecked());

                item.setIsCheck(mCbChild.isChecked());
            }
        });

    }
}
