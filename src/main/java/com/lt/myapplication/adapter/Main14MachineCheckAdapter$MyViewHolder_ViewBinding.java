/*
 * Binds the view fields of a Main14MachineCheckAdapter.MyViewHolder to the views inside an
 * inflated item view, then clears them again in unbind. The constructor must run first and does
 * every lookup at once. unbind can succeed only once, because it drops the target before clearing
 * the holder's fields.
 */
package com.lt.myapplication.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main14MachineCheckAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the same holder it filled; null after unbind, which marks the
   * bindings as already cleared.
   */
  private Main14MachineCheckAdapter.MyViewHolder target;

  @UiThread
  public Main14MachineCheckAdapter$MyViewHolder_ViewBinding(Main14MachineCheckAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given type; the quoted text names the
    // field in the error ButterKnife raises for a missing id, so a layout lacking any of these ids
    // fails here at construction.
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'tvDeviceAddress'", TextView.class);
    target.tvDeviceBirthday = Utils.findRequiredViewAsType(source, R.id.tv_device_birthday, "field 'tvDeviceBirthday'", TextView.class);
    target.tvDeviceSy = Utils.findRequiredViewAsType(source, R.id.tv_device_sy, "field 'tvDeviceSy'", TextView.class);
    target.btPass = Utils.findRequiredViewAsType(source, R.id.bt_pass, "field 'btPass'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    // Bound as a plain View with no type check, unlike the other fields.
    target.line = Utils.findRequiredView(source, R.id.view_line, "field 'line'");
    target.rlMachine = Utils.findRequiredViewAsType(source, R.id.rl_machine, "field 'rlMachine'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Main14MachineCheckAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a second unbind call throw instead of
    // repeating the work.
    this.target = null;

    target.tvDeviceCode = null;
    target.tvDeviceAddress = null;
    target.tvDeviceBirthday = null;
    target.tvDeviceSy = null;
    target.btPass = null;
    target.tvRemark = null;
    target.llNumber = null;
    target.llButton = null;
    target.line = null;
    target.rlMachine = null;
  }
}
