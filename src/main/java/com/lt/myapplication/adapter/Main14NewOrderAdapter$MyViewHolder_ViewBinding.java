/*
 * Connects the view fields of Main14NewOrderAdapter.MyViewHolder to the views of one inflated row,
 * and later releases them. The constructor looks up each id under the given source view and writes
 * the typed result straight into the matching field of the holder. Those fields are
 * package-private, so this class has to stay in the holder's package. The holder's constructor
 * reaches this class through ButterKnife.bind, which picks it by its name. unbind undoes the work
 * once: it drops the target reference first, then sets every field it had filled back to null.
 */
package com.lt.myapplication.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main14NewOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private Main14NewOrderAdapter.MyViewHolder target;

  /**
   * source is the row root the holder was built with. Every lookup below is a required one, so the
   * constructor fails with an exception quoting the field string given here if the layout lacks
   * any of these ids or holds one as a different view type.
   */
  public Main14NewOrderAdapter$MyViewHolder_ViewBinding(Main14NewOrderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'tvDeviceAddress'", TextView.class);
    target.tvDeviceBirthday = Utils.findRequiredViewAsType(source, R.id.tv_device_birthday, "field 'tvDeviceBirthday'", TextView.class);
    target.tvDeviceSy = Utils.findRequiredViewAsType(source, R.id.tv_device_sy, "field 'tvDeviceSy'", TextView.class);
    target.tvDeviceEnd = Utils.findRequiredViewAsType(source, R.id.tv_device_end, "field 'tvDeviceEnd'", TextView.class);
    target.tvDeviceInsurance = Utils.findRequiredViewAsType(source, R.id.tv_device_insurance, "field 'tvDeviceInsurance'", TextView.class);
    target.tvFinanceInvoice = Utils.findRequiredViewAsType(source, R.id.tv_finance_invoice, "field 'tvFinanceInvoice'", TextView.class);
    // btGoodMake is looked up as a TextView, matching its declared type in the holder. The adapter
    // attaches its row click handler to this view.
    target.btGoodMake = Utils.findRequiredViewAsType(source, R.id.bt_good_make, "field 'btGoodMake'", TextView.class);
    target.tvDeviceModeT = Utils.findRequiredViewAsType(source, R.id.tv_device_modeT, "field 'tvDeviceModeT'", TextView.class);
    target.tvDeviceMode = Utils.findRequiredViewAsType(source, R.id.tv_device_mode, "field 'tvDeviceMode'", TextView.class);
    target.tvDeviceSellT = Utils.findRequiredViewAsType(source, R.id.tv_device_sellT, "field 'tvDeviceSellT'", TextView.class);
    target.tvDeviceSell = Utils.findRequiredViewAsType(source, R.id.tv_device_sell, "field 'tvDeviceSell'", TextView.class);
    target.tvDeviceCwsh = Utils.findRequiredViewAsType(source, R.id.tv_device_cwsh, "field 'tvDeviceCwsh'", TextView.class);
    target.tvDeviceCwshT = Utils.findRequiredViewAsType(source, R.id.tv_device_cwshT, "field 'tvDeviceCwshT'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    // The LinearLayout fields are row containers. Several of them, such as llDeviceSell and
    // llServiceCharge, are switched between VISIBLE and GONE by the adapter on each bind.
    target.llDeviceCode = Utils.findRequiredViewAsType(source, R.id.ll_device_code, "field 'llDeviceCode'", LinearLayout.class);
    target.llDeviceAddress = Utils.findRequiredViewAsType(source, R.id.ll_device_address, "field 'llDeviceAddress'", LinearLayout.class);
    target.llDeviceBirthday = Utils.findRequiredViewAsType(source, R.id.ll_device_birthday, "field 'llDeviceBirthday'", LinearLayout.class);
    target.llDeviceSy = Utils.findRequiredViewAsType(source, R.id.ll_device_sy, "field 'llDeviceSy'", LinearLayout.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.llPayEnd = Utils.findRequiredViewAsType(source, R.id.ll_pay_end, "field 'llPayEnd'", LinearLayout.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.llDeviceInsurance = Utils.findRequiredViewAsType(source, R.id.ll_device_insurance, "field 'llDeviceInsurance'", LinearLayout.class);
    target.llFinanceInvoice = Utils.findRequiredViewAsType(source, R.id.ll_finance_invoice, "field 'llFinanceInvoice'", LinearLayout.class);
    target.llDeviceMode = Utils.findRequiredViewAsType(source, R.id.ll_device_mode, "field 'llDeviceMode'", LinearLayout.class);
    target.llDeviceSell = Utils.findRequiredViewAsType(source, R.id.ll_device_sell, "field 'llDeviceSell'", LinearLayout.class);
    target.llDeviceCwsh = Utils.findRequiredViewAsType(source, R.id.ll_device_cwsh, "field 'llDeviceCwsh'", LinearLayout.class);
    target.llAmountActuallyReceived = Utils.findRequiredViewAsType(source, R.id.ll_amount_actually_received, "field 'llAmountActuallyReceived'", LinearLayout.class);
    target.llServiceCharge = Utils.findRequiredViewAsType(source, R.id.ll_service_charge, "field 'llServiceCharge'", LinearLayout.class);
    target.llMark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
    target.tvAmountActuallyReceivedT = Utils.findRequiredViewAsType(source, R.id.tv_amount_actually_receivedT, "field 'tvAmountActuallyReceivedT'", TextView.class);
    target.tvAmountActuallyReceived = Utils.findRequiredViewAsType(source, R.id.tv_amount_actually_received, "field 'tvAmountActuallyReceived'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvServiceChargeT = Utils.findRequiredViewAsType(source, R.id.tv_service_chargeT, "field 'tvServiceChargeT'", TextView.class);
    target.tvMarkT = Utils.findRequiredViewAsType(source, R.id.tv_markT, "field 'tvMarkT'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the nulling below still reaches the
    // holder after this.target is gone.
    Main14NewOrderAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the holder drop its references to the row views. Any later use of
    // these fields by the holder would hit null.
    target.tvDeviceCode = null;
    target.tvDeviceAddress = null;
    target.tvDeviceBirthday = null;
    target.tvDeviceSy = null;
    target.tvDeviceEnd = null;
    target.tvDeviceInsurance = null;
    target.tvFinanceInvoice = null;
    target.btGoodMake = null;
    target.tvDeviceModeT = null;
    target.tvDeviceMode = null;
    target.tvDeviceSellT = null;
    target.tvDeviceSell = null;
    target.tvDeviceCwsh = null;
    target.tvDeviceCwshT = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.llDeviceCode = null;
    target.llDeviceAddress = null;
    target.llDeviceBirthday = null;
    target.llDeviceSy = null;
    target.llPayTime = null;
    target.llPayEnd = null;
    target.llPayType = null;
    target.llDeviceInsurance = null;
    target.llFinanceInvoice = null;
    target.llDeviceMode = null;
    target.llDeviceSell = null;
    target.llDeviceCwsh = null;
    target.llAmountActuallyReceived = null;
    target.llServiceCharge = null;
    target.llMark = null;
    target.tvAmountActuallyReceivedT = null;
    target.tvAmountActuallyReceived = null;
    target.tvServiceCharge = null;
    target.tvServiceChargeT = null;
    target.tvMarkT = null;
    target.tvMark = null;
  }
}
