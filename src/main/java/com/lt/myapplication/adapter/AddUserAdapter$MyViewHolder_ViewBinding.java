/*
 * Connects each view field of AddUserAdapter.MyViewHolder to its view in a row, and clears those
 * fields again on unbind. ButterKnife.bind in the holder's constructor finds this class by its
 * name.
 */
package com.lt.myapplication.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AddUserAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddUserAdapter.MyViewHolder target;

  public AddUserAdapter$MyViewHolder_ViewBinding(AddUserAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view is of another type.
    target.ivWxChoose = Utils.findRequiredViewAsType(source, R.id.iv_wx_choose, "field 'ivWxChoose'", ImageView.class);
    target.tvDeviceCodeT = Utils.findRequiredViewAsType(source, R.id.tv_device_codeT, "field 'tvDeviceCodeT'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvDeviceAddressT = Utils.findRequiredViewAsType(source, R.id.tv_device_addressT, "field 'tvDeviceAddressT'", TextView.class);
    target.tvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'tvDeviceAddress'", TextView.class);
    target.tvDeviceBirthdayT = Utils.findRequiredViewAsType(source, R.id.tv_device_birthdayT, "field 'tvDeviceBirthdayT'", TextView.class);
    target.tvDeviceBirthday = Utils.findRequiredViewAsType(source, R.id.tv_device_birthday, "field 'tvDeviceBirthday'", TextView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserAdapter.MyViewHolder target = this.target;
    // unbind may run only once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the holder no longer keeps them.
    target.ivWxChoose = null;
    target.tvDeviceCodeT = null;
    target.tvDeviceCode = null;
    target.tvDeviceAddressT = null;
    target.tvDeviceAddress = null;
    target.tvDeviceBirthdayT = null;
    target.tvDeviceBirthday = null;
    target.rlMessage = null;
  }
}
