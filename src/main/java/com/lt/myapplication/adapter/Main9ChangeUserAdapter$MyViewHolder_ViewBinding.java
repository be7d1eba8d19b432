/*
 * Fills the eight view fields of MyViewHolder, the row holder that the user-management adapter
 * uses for type 2. It finds each view by id under the row's root view and releases the fields in
 * unbind. MyViewHolder's constructor reaches this class through ButterKnife.bind(this, itemView),
 * passing the freshly inflated row. Every lookup is required, so a layout without one of these ids
 * fails at bind time, not later on first use.
 */
package com.lt.myapplication.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main9ChangeUserAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Main9ChangeUserAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread. source is the row's root view, and all ids are searched beneath it.
   */
  @UiThread
  public Main9ChangeUserAdapter$MyViewHolder_ViewBinding(Main9ChangeUserAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvDeviceMode = Utils.findRequiredViewAsType(source, R.id.tv_device_mode, "field 'tvDeviceMode'", TextView.class);
    target.tvDeviceRole = Utils.findRequiredViewAsType(source, R.id.tv_device_role, "field 'tvDeviceRole'", TextView.class);
    target.tvDeviceNum1 = Utils.findRequiredViewAsType(source, R.id.tv_device_num1, "field 'tvDeviceNum1'", TextView.class);
    target.tvDeviceNum2 = Utils.findRequiredViewAsType(source, R.id.tv_device_num2, "field 'tvDeviceNum2'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.btDel = Utils.findRequiredViewAsType(source, R.id.bt_del, "field 'btDel'", TextView.class);
    target.btMain = Utils.findRequiredViewAsType(source, R.id.bt_main, "field 'btMain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main9ChangeUserAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind call hits the
    // exception above.
    this.target = null;

    target.tvDeviceCode = null;
    target.tvDeviceMode = null;
    target.tvDeviceRole = null;
    target.tvDeviceNum1 = null;
    target.tvDeviceNum2 = null;
    target.etNum = null;
    target.btDel = null;
    target.btMain = null;
  }
}
