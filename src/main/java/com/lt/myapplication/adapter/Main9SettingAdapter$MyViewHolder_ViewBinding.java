/*
 * Wires the list-row views of Main9SettingAdapter.MyViewHolder. The constructor looks up each id
 * inside the inflated row and stores the typed view in the matching holder field, and unbind
 * clears those fields again. The binding holds its holder only from construction until unbind, so
 * unbind may run just once.
 */
package com.lt.myapplication.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main9SettingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Main9SettingAdapter.MyViewHolder target;

  public Main9SettingAdapter$MyViewHolder_ViewBinding(Main9SettingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given class. The quoted field name is
    // used only in the error raised when the view is absent or has another type.
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.rlStage = Utils.findRequiredViewAsType(source, R.id.rl_stage, "field 'rlStage'", RelativeLayout.class);
    target.tvDeviceMode = Utils.findRequiredViewAsType(source, R.id.tv_device_mode, "field 'tvDeviceMode'", TextView.class);
    target.tvMachineState = Utils.findRequiredViewAsType(source, R.id.tv_machine_state, "field 'tvMachineState'", TextView.class);
    target.tvTerminalOperation = Utils.findRequiredViewAsType(source, R.id.tv_terminal_operation, "field 'tvTerminalOperation'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
    target.liButton = Utils.findRequiredViewAsType(source, R.id.li_button, "field 'liButton'", LinearLayout.class);
    target.rlTv3 = Utils.findRequiredViewAsType(source, R.id.rl_tv3, "field 'rlTv3'", RelativeLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Main9SettingAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceCode = null;
    target.rlStage = null;
    target.tvDeviceMode = null;
    target.tvMachineState = null;
    target.tvTerminalOperation = null;
    target.tvModify = null;
    target.liButton = null;
    target.rlTv3 = null;
    target.rl1 = null;
  }
}
