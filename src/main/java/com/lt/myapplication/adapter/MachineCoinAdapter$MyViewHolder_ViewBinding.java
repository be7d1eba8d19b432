/*
 * Connects the nine TextView fields of MachineCoinAdapter.MyViewHolder to views in its row layout
 * and later releases them. ButterKnife.bind in the holder's constructor creates this binding,
 * which looks up each id inside the given source view and assigns the result to the matching
 * field. unbind clears the same fields and the stored holder, and it may run only once.
 */
package com.lt.myapplication.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class MachineCoinAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private MachineCoinAdapter.MyViewHolder target;

  @UiThread
  public MachineCoinAdapter$MyViewHolder_ViewBinding(MachineCoinAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is missing from
    // the layout or the view is not a TextView, so a layout change shows up as soon as a row is
    // created.
    target.tvDeviceCodeT = Utils.findRequiredViewAsType(source, R.id.tv_device_codeT, "field 'tvDeviceCodeT'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvDeviceAddressT = Utils.findRequiredViewAsType(source, R.id.tv_device_addressT, "field 'tvDeviceAddressT'", TextView.class);
    target.tvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'tvDeviceAddress'", TextView.class);
    target.tvDeviceMoneyPayT = Utils.findRequiredViewAsType(source, R.id.tv_device_moneyPayT, "field 'tvDeviceMoneyPayT'", TextView.class);
    target.tvDeviceMoneyPay = Utils.findRequiredViewAsType(source, R.id.tv_device_moneyPay, "field 'tvDeviceMoneyPay'", TextView.class);
    target.tvDeviceBirthdayT = Utils.findRequiredViewAsType(source, R.id.tv_device_birthdayT, "field 'tvDeviceBirthdayT'", TextView.class);
    target.tvDeviceBirthday = Utils.findRequiredViewAsType(source, R.id.tv_device_birthday, "field 'tvDeviceBirthday'", TextView.class);
    target.btGoodMake = Utils.findRequiredViewAsType(source, R.id.bt_good_make, "field 'btGoodMake'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineCoinAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.tvDeviceCodeT = null;
    target.tvDeviceCode = null;
    target.tvDeviceAddressT = null;
    target.tvDeviceAddress = null;
    target.tvDeviceMoneyPayT = null;
    target.tvDeviceMoneyPay = null;
    target.tvDeviceBirthdayT = null;
    target.tvDeviceBirthday = null;
    target.btGoodMake = null;
  }
}
