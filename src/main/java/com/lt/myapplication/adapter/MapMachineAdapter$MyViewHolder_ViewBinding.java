/*
 * Binds the ten view fields of a MapMachineAdapter.MyViewHolder, nine TextViews and one
 * RelativeLayout, to views found by id in the row view given to the constructor. unbind releases
 * them. The binding is held in the target field, which unbind reads and clears first, so a second
 * unbind call is rejected.
 */
package com.lt.myapplication.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class MapMachineAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MapMachineAdapter.MyViewHolder target;

  public MapMachineAdapter$MyViewHolder_ViewBinding(MapMachineAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the view to the requested class.
    // A missing id makes ButterKnife throw an IllegalStateException that quotes the field
    // description string.
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    // rlStage is the only field cast to RelativeLayout. If the view with that id is another class,
    // binding fails when the holder is built.
    target.rlStage = Utils.findRequiredViewAsType(source, R.id.rl_stage, "field 'rlStage'", RelativeLayout.class);
    target.tvDeviceMode = Utils.findRequiredViewAsType(source, R.id.tv_device_mode, "field 'tvDeviceMode'", TextView.class);
    target.tvDeviceSite = Utils.findRequiredViewAsType(source, R.id.tv_device_site, "field 'tvDeviceSite'", TextView.class);
    target.tvDeviceCompanyCode = Utils.findRequiredViewAsType(source, R.id.tv_device_companyCode, "field 'tvDeviceCompanyCode'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tvOverTime'", TextView.class);
    target.tvMachineState = Utils.findRequiredViewAsType(source, R.id.tv_machine_state, "field 'tvMachineState'", TextView.class);
    target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_outTime, "field 'tvOutTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MapMachineAdapter.MyViewHolder target = this.target;
    // A null target means the bindings were already released, so calling unbind twice throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tvDeviceCode = null;
    target.rlStage = null;
    target.tvDeviceMode = null;
    target.tvDeviceSite = null;
    target.tvDeviceCompanyCode = null;
    target.tvTotalNum = null;
    target.tvOverTime = null;
    target.tvMachineState = null;
    target.tvStage = null;
    target.tvOutTime = null;
  }
}
