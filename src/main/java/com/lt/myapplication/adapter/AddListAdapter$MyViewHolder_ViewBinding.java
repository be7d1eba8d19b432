/*
 * Butter Knife binding for AddListAdapter.MyViewHolder. The constructor finds the choose icon and
 * the code text in the row view and assigns them to the holder's fields, and unbind sets those
 * fields back to null.
 */
package com.lt.myapplication.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AddListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddListAdapter.MyViewHolder target;

  @UiThread
  public AddListAdapter$MyViewHolder_ViewBinding(AddListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the given class, and
    // names the quoted field in its message.
    target.ivWxChoose = Utils.findRequiredViewAsType(source, R.id.iv_wx_choose, "field 'ivWxChoose'", ImageView.class);
    target.tvDeviceCodeT = Utils.findRequiredViewAsType(source, R.id.tv_device_codeT, "field 'tvDeviceCodeT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddListAdapter.MyViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWxChoose = null;
    target.tvDeviceCodeT = null;
  }
}
