/*
 * Binds the twelve view fields of a MyViewHolder row from its layout by resource id, and clears
 * them again in unbind. The constructor fills every field before the holder's own constructor goes
 * on to use btDel and view2. unbind drops the holder reference first and then nulls each field, so
 * the holder no longer keeps the row's views. A second unbind on the same instance throws.
 */
package com.lt.myapplication.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main9AddUserAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Main9AddUserAdapter.MyViewHolder target;

  public Main9AddUserAdapter$MyViewHolder_ViewBinding(Main9AddUserAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.rlStage = Utils.findRequiredViewAsType(source, R.id.rl_stage, "field 'rlStage'", RelativeLayout.class);
    target.tvDeviceMode = Utils.findRequiredViewAsType(source, R.id.tv_device_mode, "field 'tvDeviceMode'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.btDel = Utils.findRequiredViewAsType(source, R.id.bt_del, "field 'btDel'", TextView.class);
    target.btMain = Utils.findRequiredViewAsType(source, R.id.bt_main, "field 'btMain'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tvDeviceRole = Utils.findRequiredViewAsType(source, R.id.tv_device_role, "field 'tvDeviceRole'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tvDeviceNum1 = Utils.findRequiredViewAsType(source, R.id.tv_device_num1, "field 'tvDeviceNum1'", TextView.class);
    // view2 is declared as a plain View, so it is fetched without a type cast.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvDeviceNum2 = Utils.findRequiredViewAsType(source, R.id.tv_device_num2, "field 'tvDeviceNum2'", TextView.class);
  }

  @Override
  public void unbind() {
    Main9AddUserAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran on this instance; this binding cannot be reused after
    // that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceCode = null;
    target.rlStage = null;
    target.tvDeviceMode = null;
    target.etNum = null;
    target.btDel = null;
    target.btMain = null;
    target.tv4 = null;
    target.tvDeviceRole = null;
    target.tv5 = null;
    target.tvDeviceNum1 = null;
    target.view2 = null;
    target.tvDeviceNum2 = null;
  }
}
