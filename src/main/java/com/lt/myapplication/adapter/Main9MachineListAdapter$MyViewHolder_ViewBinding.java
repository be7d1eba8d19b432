/*
 * Connects three views of a device row to the fields of the device-list adapter's holder: the
 * machine code text, the v1 view and the state text. unbind nulls them again.
 */
package com.lt.myapplication.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main9MachineListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Main9MachineListAdapter.MyViewHolder target;

  @UiThread
  public Main9MachineListAdapter$MyViewHolder_ViewBinding(Main9MachineListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    // v1 is fetched as a plain View with no type cast, matching its declaration in the holder.
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
    target.tvMachineState = Utils.findRequiredViewAsType(source, R.id.tv_machine_state, "field 'tvMachineState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main9MachineListAdapter.MyViewHolder target = this.target;
    // Only one unbind is allowed per binding; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceCode = null;
    target.v1 = null;
    target.tvMachineState = null;
  }
}
