/*
 * Binds the six views of the second row layout of the user-management adapter to the fields of its
 * MyViewHolder2 holder, then nulls them again on unbind. The constructor looks up each view by id
 * under the given row view. findRequiredViewAsType fails when an id is missing or the view has
 * another type, and it names the quoted field in its message.
 */
package com.lt.myapplication.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main9ChangeUserAdapter$MyViewHolder2_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private Main9ChangeUserAdapter.MyViewHolder2 target;

  @UiThread
  public Main9ChangeUserAdapter$MyViewHolder2_ViewBinding(Main9ChangeUserAdapter.MyViewHolder2 target,
      View source) {
    this.target = target;

    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.rlStage = Utils.findRequiredViewAsType(source, R.id.rl_stage, "field 'rlStage'", RelativeLayout.class);
    target.tvDeviceRole = Utils.findRequiredViewAsType(source, R.id.tv_device_role, "field 'tvDeviceRole'", TextView.class);
    target.tvDeviceNum2 = Utils.findRequiredViewAsType(source, R.id.tv_device_num2, "field 'tvDeviceNum2'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.btDel = Utils.findRequiredViewAsType(source, R.id.bt_del, "field 'btDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main9ChangeUserAdapter.MyViewHolder2 target = this.target;
    // A second unbind finds the target already cleared and throws, rather than nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceCode = null;
    target.rlStage = null;
    target.tvDeviceRole = null;
    target.tvDeviceNum2 = null;
    target.etNum = null;
    target.btDel = null;
  }
}
