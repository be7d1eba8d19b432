/*
 * Shows operator accounts with username, operator number and remark, plus a CheckBox that reflects
 * each item's check flag.
 */
package com.lt.myapplication.adapter.Sale;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.Sale.OperatorlListBean;

import java.util.List;

public class OperatorCheckAdapter extends BaseQuickAdapter<OperatorlListBean.InfoBean.ListBean, BaseViewHolder> {


    private int operateId;
    public OperatorCheckAdapter(int layoutResId, List<OperatorlListBean.InfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperatorlListBean.InfoBean.ListBean item) {
        CheckBox mCheck = helper.getView(R.id.cb_check);
        // A tap on the box goes to the adapter's item-child click listener, and nothing here
        // writes the flag back. That handler must update the item and refresh the row, or the box
        // reverts on the next bind.
        helper.addOnClickListener(R.id.cb_check);
        mCheck.setChecked(item.isCheck());
        helper.setText(R.id.tv_login_account,item.getUsername());
        helper.setText(R.id.tv_operator_number,item.getOperate());
        helper.setText(R.id.tv_remarks,item.getRemark());

    }
}
