/*
 * Connects one machine-list row holder to its views. The constructor looks up five views in the
 * row by id, casts four of them to TextView and stores them in the holder's fields. unbind clears
 * those fields and drops the holder.
 */
package com.lt.myapplication.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main10MachineListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Main10MachineListAdapter.MyViewHolder target;

  public Main10MachineListAdapter$MyViewHolder_ViewBinding(
      Main10MachineListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // type.
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
    target.tvMachineState = Utils.findRequiredViewAsType(source, R.id.tv_machine_state, "field 'tvMachineState'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvDeviceMoney = Utils.findRequiredViewAsType(source, R.id.tv_device_money, "field 'tvDeviceMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    Main10MachineListAdapter.MyViewHolder target = this.target;
    // unbind works only once: the first call nulls target, so any later call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceCode = null;
    target.v1 = null;
    target.tvMachineState = null;
    target.tv2 = null;
    target.tvDeviceMoney = null;
  }
}
