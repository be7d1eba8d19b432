/*
 * Looks up the row views of Main9UserAdapter.MyViewHolder by id in the inflated row and stores
 * each, cast to its type, in the matching holder field. unbind later sets every one of those
 * fields back to null.
 */
package com.lt.myapplication.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main9UserAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Main9UserAdapter.MyViewHolder target;

  public Main9UserAdapter$MyViewHolder_ViewBinding(Main9UserAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of a different class, raises an error naming the field from the
    // quoted string, so the row layout must hold all nine ids.
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.rlStage = Utils.findRequiredViewAsType(source, R.id.rl_stage, "field 'rlStage'", RelativeLayout.class);
    target.tvDeviceMode = Utils.findRequiredViewAsType(source, R.id.tv_device_mode, "field 'tvDeviceMode'", TextView.class);
    target.tvDeviceSite = Utils.findRequiredViewAsType(source, R.id.tv_device_site, "field 'tvDeviceSite'", TextView.class);
    target.tvDeviceBl = Utils.findRequiredViewAsType(source, R.id.tv_device_bl, "field 'tvDeviceBl'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tvDeviceZd = Utils.findRequiredViewAsType(source, R.id.tv_device_zd, "field 'tvDeviceZd'", TextView.class);
    target.tvDeviceBl2 = Utils.findRequiredViewAsType(source, R.id.tv_device_bl2, "field 'tvDeviceBl2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first means a repeated unbind fails at once
    // with IllegalStateException.
    Main9UserAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceCode = null;
    target.rlStage = null;
    target.tvDeviceMode = null;
    target.tvDeviceSite = null;
    target.tvDeviceBl = null;
    target.tv3 = null;
    target.tv5 = null;
    target.tvDeviceZd = null;
    target.tvDeviceBl2 = null;
  }
}
