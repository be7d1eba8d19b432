/*
 * Binds the review row's view holder to the views in its inflated layout, and lets that binding be
 * cleared once. The constructor looks up each view by id in the source view and assigns it to the
 * matching holder field, and unbind sets the same sixteen fields back to null. unbind can run only
 * once per binding object: a second call throws.
 */
package com.lt.myapplication.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class InternetCardReviewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind, and that null marks the binding
   * as cleared.
   */
  private InternetCardReviewAdapter.MyViewHolder target;

  public InternetCardReviewAdapter$MyViewHolder_ViewBinding(InternetCardReviewAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once with an error naming the field if the id is missing from the
    // layout or the view is not a TextView, so a layout change shows up when the row is created
    // rather than when it is bound.
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'tvDeviceAddress'", TextView.class);
    target.tvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tvRechargeAmount'", TextView.class);
    target.tvDeviceSy = Utils.findRequiredViewAsType(source, R.id.tv_device_sy, "field 'tvDeviceSy'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    // The three action buttons are typed as TextView, so the layout must declare them as TextView
    // or a subclass.
    target.btRefuse = Utils.findRequiredViewAsType(source, R.id.bt_refuse, "field 'btRefuse'", TextView.class);
    target.btPass = Utils.findRequiredViewAsType(source, R.id.bt_pass, "field 'btPass'", TextView.class);
    target.btFp = Utils.findRequiredViewAsType(source, R.id.bt_fp, "field 'btFp'", TextView.class);
    // view2 and view3 are plain Views found without a cast; the adapter hides them along with the
    // buttons.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tvDeviceInsurance = Utils.findRequiredViewAsType(source, R.id.tv_device_insurance, "field 'tvDeviceInsurance'", TextView.class);
    target.tvFinanceInvoice = Utils.findRequiredViewAsType(source, R.id.tv_finance_invoice, "field 'tvFinanceInvoice'", TextView.class);
    target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tvAuditTime'", TextView.class);
    target.tvInvoicingTime = Utils.findRequiredViewAsType(source, R.id.tv_invoicing_time, "field 'tvInvoicingTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the fields are cleared, so
    // any later call sees null and throws instead of clearing twice.
    InternetCardReviewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the holder from keeping the row's view tree reachable
    // after unbinding.
    target.tvDeviceCode = null;
    target.tvDeviceAddress = null;
    target.tvRechargeAmount = null;
    target.tvDeviceSy = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvMark = null;
    target.btRefuse = null;
    target.btPass = null;
    target.btFp = null;
    target.view2 = null;
    target.view3 = null;
    target.tvDeviceInsurance = null;
    target.tvFinanceInvoice = null;
    target.tvAuditTime = null;
    target.tvInvoicingTime = null;
  }
}
