/*
 * Looks up each view of a MyViewHolder2 row by resource id and casts it to the type of the holder
 * field that receives it, and later clears those fields again. Call unbind at most once per
 * instance; a second call throws because target is already null.
 */
package com.lt.myapplication.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main9AddUserAdapter$MyViewHolder2_ViewBinding implements Unbinder {
  private Main9AddUserAdapter.MyViewHolder2 target;

  public Main9AddUserAdapter$MyViewHolder2_ViewBinding(Main9AddUserAdapter.MyViewHolder2 target,
      View source) {
    this.target = target;

    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.rlStage = Utils.findRequiredViewAsType(source, R.id.rl_stage, "field 'rlStage'", RelativeLayout.class);
    target.tvDeviceRole = Utils.findRequiredViewAsType(source, R.id.tv_device_role, "field 'tvDeviceRole'", TextView.class);
    target.tvDeviceNum2 = Utils.findRequiredViewAsType(source, R.id.tv_device_num2, "field 'tvDeviceNum2'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.btDel = Utils.findRequiredViewAsType(source, R.id.bt_del, "field 'btDel'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
  }

  @Override
  public void unbind() {
    Main9AddUserAdapter.MyViewHolder2 target = this.target;
    // target is nulled before the fields are cleared, so this check is what makes a repeated
    // unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceCode = null;
    target.rlStage = null;
    target.tvDeviceRole = null;
    target.tvDeviceNum2 = null;
    target.etNum = null;
    target.btDel = null;
    target.tv_6 = null;
  }
}
