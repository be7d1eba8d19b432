/*
 * Binds the six TextView fields of a MapMachineAdapter.MyViewHolder2 to views looked up by id
 * inside the row view it is given, and clears them again in unbind. The constructor does all the
 * binding, and unbind works only once.
 */
package com.lt.myapplication.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class MapMachineAdapter$MyViewHolder2_ViewBinding implements Unbinder {
  private MapMachineAdapter.MyViewHolder2 target;

  public MapMachineAdapter$MyViewHolder2_ViewBinding(MapMachineAdapter.MyViewHolder2 target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to TextView. ButterKnife throws
    // an IllegalStateException naming the field when the id is absent, so the row layout must
    // contain all six ids.
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvDeviceAddress = Utils.findRequiredViewAsType(source, R.id.tv_device_address, "field 'tvDeviceAddress'", TextView.class);
    target.tvDeviceBirthday = Utils.findRequiredViewAsType(source, R.id.tv_device_birthday, "field 'tvDeviceBirthday'", TextView.class);
    target.tvDeviceEnd = Utils.findRequiredViewAsType(source, R.id.tv_device_end, "field 'tvDeviceEnd'", TextView.class);
    target.tvDeviceInsurance = Utils.findRequiredViewAsType(source, R.id.tv_device_insurance, "field 'tvDeviceInsurance'", TextView.class);
    target.tvDeviceMode = Utils.findRequiredViewAsType(source, R.id.tv_device_mode, "field 'tvDeviceMode'", TextView.class);
  }

  @Override
  public void unbind() {
    MapMachineAdapter.MyViewHolder2 target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceCode = null;
    target.tvDeviceAddress = null;
    target.tvDeviceBirthday = null;
    target.tvDeviceEnd = null;
    target.tvDeviceInsurance = null;
    target.tvDeviceMode = null;
  }
}
