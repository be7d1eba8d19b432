/*
 * Connects one general-summary row holder to its views. The constructor looks up seven required
 * views in the row by id, six as TextView and the button area as LinearLayout, and stores them in
 * the holder. unbind nulls all seven fields and the holder reference.
 */
package com.lt.myapplication.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main14GeneralAdapter$MyViewHolder2_ViewBinding implements Unbinder {
  private Main14GeneralAdapter.MyViewHolder2 target;

  public Main14GeneralAdapter$MyViewHolder2_ViewBinding(
      Main14GeneralAdapter.MyViewHolder2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, so the
    // layout and these fields must match.
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'tvDeviceAddress'", TextView.class);
    target.tvDeviceMoneyPay = Utils.findRequiredViewAsType(source, R.id.tv_device_moneyPay, "field 'tvDeviceMoneyPay'", TextView.class);
    target.tvDeviceBirthday = Utils.findRequiredViewAsType(source, R.id.tv_device_birthday, "field 'tvDeviceBirthday'", TextView.class);
    target.tvDeviceFull = Utils.findRequiredViewAsType(source, R.id.tv_device_full, "field 'tvDeviceFull'", TextView.class);
    target.tvGoodChange = Utils.findRequiredViewAsType(source, R.id.tv_good_change, "field 'tvGoodChange'", TextView.class);
    target.liButton = Utils.findRequiredViewAsType(source, R.id.li_button, "field 'liButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Main14GeneralAdapter.MyViewHolder2 target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceCode = null;
    target.tvDeviceAddress = null;
    target.tvDeviceMoneyPay = null;
    target.tvDeviceBirthday = null;
    target.tvDeviceFull = null;
    target.tvGoodChange = null;
    target.liButton = null;
  }
}
