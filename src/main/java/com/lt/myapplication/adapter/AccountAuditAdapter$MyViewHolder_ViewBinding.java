/*
 * Fills the thirteen view fields of an AccountAuditAdapter row holder from a row view by id, and
 * clears them again in unbind. Every lookup is required, so a missing id, or a view of the wrong
 * class, makes construction fail with a message naming the field. AccountAuditAdapter's holder
 * reaches this class through ButterKnife.bind in its own constructor, so field names here must
 * match the holder's. No listeners are attached, which is why unbind only nulls fields.
 */
package com.lt.myapplication.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AccountAuditAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private AccountAuditAdapter.MyViewHolder target;

    public AccountAuditAdapter$MyViewHolder_ViewBinding(AccountAuditAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.mTvOrderSearchRenew4 = Utils.findRequiredViewAsType(source, R.id.tv_order_searchRenew4, "field 'mTvOrderSearchRenew4'", TextView.class);
        target.mLlOrderSearchRenew4 = Utils.findRequiredViewAsType(source, R.id.ll_order_searchRenew4, "field 'mLlOrderSearchRenew4'", LinearLayout.class);
        target.mTvOrderOperatorCode = Utils.findRequiredViewAsType(source, R.id.tv_order_operatorCode, "field 'mTvOrderOperatorCode'", TextView.class);
        target.mLlOrderOperatorCode = Utils.findRequiredViewAsType(source, R.id.ll_order_operatorCode, "field 'mLlOrderOperatorCode'", LinearLayout.class);
        target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'mTvApplyTime'", TextView.class);
        target.mLlApplyTime = Utils.findRequiredViewAsType(source, R.id.ll_apply_time, "field 'mLlApplyTime'", LinearLayout.class);
        target.mTvRemake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'mTvRemake'", TextView.class);
        target.mLlRemake = Utils.findRequiredViewAsType(source, R.id.ll_remake, "field 'mLlRemake'", LinearLayout.class);
        // mViewLine and mView2 are plain View fields, so they use the untyped lookup and need no
        // class check.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mBtRefuse = Utils.findRequiredViewAsType(source, R.id.bt_refuse, "field 'mBtRefuse'", TextView.class);
        target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
        target.mBtPass = Utils.findRequiredViewAsType(source, R.id.bt_pass, "field 'mBtPass'", TextView.class);
        target.mLlButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'mLlButton'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AccountAuditAdapter.MyViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOrderSearchRenew4 = null;
        target.mLlOrderSearchRenew4 = null;
        target.mTvOrderOperatorCode = null;
        target.mLlOrderOperatorCode = null;
        target.mTvApplyTime = null;
        target.mLlApplyTime = null;
        target.mTvRemake = null;
        target.mLlRemake = null;
        target.mViewLine = null;
        target.mBtRefuse = null;
        target.mView2 = null;
        target.mBtPass = null;
        target.mLlButton = null;
    }
}
