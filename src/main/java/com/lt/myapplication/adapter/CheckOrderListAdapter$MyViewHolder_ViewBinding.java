/*
 * Binds every view field of CheckOrderListAdapter.MyViewHolder to its widget in an inflated row
 * and later drops those references. The constructor looks up each field's id under the given root
 * view and assigns it to the holder, and unbind() sets the same fields back to null.
 * ButterKnife.bind, called from the holder's constructor, finds this class by the holder's name
 * and builds it, so its field list must match the holder's @BindView fields one for one.
 */
package com.lt.myapplication.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CheckOrderListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it stays set until unbind() clears it, and its null state is
   * how a second unbind() is detected.
   */
  private CheckOrderListAdapter.MyViewHolder target;

  /**
   * Every lookup runs against source, the row's root view, so the ids must all exist in that one
   * inflated layout rather than anywhere on screen.
   */
  public CheckOrderListAdapter$MyViewHolder_ViewBinding(CheckOrderListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is absent or the widget
    // is not the requested class; the quoted field name is used only in that exception's message,
    // so a wrong id fails at bind time instead of leaving a null field.
    target.tvDeviceCodeT = Utils.findRequiredViewAsType(source, R.id.tv_device_codeT, "field 'tvDeviceCodeT'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'tvDeviceAddress'", TextView.class);
    target.tvDeviceBirthday = Utils.findRequiredViewAsType(source, R.id.tv_device_birthday, "field 'tvDeviceBirthday'", TextView.class);
    target.tvDeviceSy = Utils.findRequiredViewAsType(source, R.id.tv_device_sy, "field 'tvDeviceSy'", TextView.class);
    target.btRefuse = Utils.findRequiredViewAsType(source, R.id.bt_refuse, "field 'btRefuse'", TextView.class);
    target.btPass = Utils.findRequiredViewAsType(source, R.id.bt_pass, "field 'btPass'", TextView.class);
    target.btFp = Utils.findRequiredViewAsType(source, R.id.bt_fp, "field 'btFp'", TextView.class);
    target.tvAuditT = Utils.findRequiredViewAsType(source, R.id.tv_auditT, "field 'tvAuditT'", TextView.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tv_payTypeT = Utils.findRequiredViewAsType(source, R.id.tv_pay_typeT, "field 'tv_payTypeT'", TextView.class);
    target.tv_payTimeT = Utils.findRequiredViewAsType(source, R.id.tv_pay_timeT, "field 'tv_payTimeT'", TextView.class);
    target.tv_device_birthdayT = Utils.findRequiredViewAsType(source, R.id.tv_device_birthdayT, "field 'tv_device_birthdayT'", TextView.class);
    target.tvMachine = Utils.findRequiredViewAsType(source, R.id.tv_machine, "field 'tvMachine'", TextView.class);
    target.tvMachineT = Utils.findRequiredViewAsType(source, R.id.tv_machineT, "field 'tvMachineT'", TextView.class);
    target.tvFp = Utils.findRequiredViewAsType(source, R.id.tv_fp, "field 'tvFp'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    // These three fields are declared as plain View in the holder, so findRequiredView is used
    // without a type cast; only the presence of the id is checked.
    target.line = Utils.findRequiredView(source, R.id.view_line, "field 'line'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.llDeviceCode = Utils.findRequiredViewAsType(source, R.id.ll_device_code, "field 'llDeviceCode'", LinearLayout.class);
    target.llDeviceAddress = Utils.findRequiredViewAsType(source, R.id.ll_device_address, "field 'llDeviceAddress'", LinearLayout.class);
    target.llDeviceBirthday = Utils.findRequiredViewAsType(source, R.id.ll_device_birthday, "field 'llDeviceBirthday'", LinearLayout.class);
    target.llMachine = Utils.findRequiredViewAsType(source, R.id.ll_machine, "field 'llMachine'", LinearLayout.class);
    target.llDeviceSy = Utils.findRequiredViewAsType(source, R.id.ll_device_sy, "field 'llDeviceSy'", LinearLayout.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.llAudit = Utils.findRequiredViewAsType(source, R.id.ll_audit, "field 'llAudit'", LinearLayout.class);
    target.llFp = Utils.findRequiredViewAsType(source, R.id.ll_fp, "field 'llFp'", LinearLayout.class);
    target.llFinanceInvoice = Utils.findRequiredViewAsType(source, R.id.ll_finance_invoice, "field 'llFinanceInvoice'", LinearLayout.class);
    target.llDeviceMode = Utils.findRequiredViewAsType(source, R.id.ll_device_mode, "field 'llDeviceMode'", LinearLayout.class);
    target.llDeviceSell = Utils.findRequiredViewAsType(source, R.id.ll_device_sell, "field 'llDeviceSell'", LinearLayout.class);
    target.llAmountActuallyReceived = Utils.findRequiredViewAsType(source, R.id.ll_amount_actually_received, "field 'llAmountActuallyReceived'", LinearLayout.class);
    target.llServiceCharge = Utils.findRequiredViewAsType(source, R.id.ll_service_charge, "field 'llServiceCharge'", LinearLayout.class);
    target.llMark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
    target.tvAmountActuallyReceivedT = Utils.findRequiredViewAsType(source, R.id.tv_amount_actually_receivedT, "field 'tvAmountActuallyReceivedT'", TextView.class);
    target.tvAmountActuallyReceived = Utils.findRequiredViewAsType(source, R.id.tv_amount_actually_received, "field 'tvAmountActuallyReceived'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvServiceChargeT = Utils.findRequiredViewAsType(source, R.id.tv_service_chargeT, "field 'tvServiceChargeT'", TextView.class);
    target.tvMarkT = Utils.findRequiredViewAsType(source, R.id.tv_markT, "field 'tvMarkT'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvFinanceInvoice = Utils.findRequiredViewAsType(source, R.id.tv_finance_invoice, "field 'tvFinanceInvoice'", TextView.class);
    target.tvDeviceMode = Utils.findRequiredViewAsType(source, R.id.tv_device_mode, "field 'tvDeviceMode'", TextView.class);
    target.tvDeviceSell = Utils.findRequiredViewAsType(source, R.id.tv_device_sell, "field 'tvDeviceSell'", TextView.class);
  }

  /**
   * Releases the holder's widget references so the row's views are not kept reachable through this
   * binding after the holder is discarded.
   */
  @Override
  public void unbind() {
    // The field is copied to a local before it is nulled, so the clearing below can still reach
    // the holder.
    CheckOrderListAdapter.MyViewHolder target = this.target;
    // Calling unbind() twice is treated as an error rather than ignored, because after the first
    // call target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind() hits the exception above even if
    // a field assignment below were to fail.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added to one list must
    // also be added to the other.
    target.tvDeviceCodeT = null;
    target.tvDeviceCode = null;
    target.tvDeviceAddress = null;
    target.tvDeviceBirthday = null;
    target.tvDeviceSy = null;
    target.btRefuse = null;
    target.btPass = null;
    target.btFp = null;
    target.tvAuditT = null;
    target.tvAudit = null;
    target.tvPayType = null;
    target.tvPayTime = null;
    target.tv_payTypeT = null;
    target.tv_payTimeT = null;
    target.tv_device_birthdayT = null;
    target.tvMachine = null;
    target.tvMachineT = null;
    target.tvFp = null;
    target.llButton = null;
    target.line = null;
    target.view2 = null;
    target.view3 = null;
    target.llDeviceCode = null;
    target.llDeviceAddress = null;
    target.llDeviceBirthday = null;
    target.llMachine = null;
    target.llDeviceSy = null;
    target.llPayTime = null;
    target.llPayType = null;
    target.llAudit = null;
    target.llFp = null;
    target.llFinanceInvoice = null;
    target.llDeviceMode = null;
    target.llDeviceSell = null;
    target.llAmountActuallyReceived = null;
    target.llServiceCharge = null;
    target.llMark = null;
    target.tvAmountActuallyReceivedT = null;
    target.tvAmountActuallyReceived = null;
    target.tvServiceCharge = null;
    target.tvServiceChargeT = null;
    target.tvMarkT = null;
    target.tvMark = null;
    target.tvFinanceInvoice = null;
    target.tvDeviceMode = null;
    target.tvDeviceSell = null;
  }
}
