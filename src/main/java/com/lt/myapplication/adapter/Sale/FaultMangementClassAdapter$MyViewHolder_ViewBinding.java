/*
 * Fills the holder's RadioButton field from the row view and clears it on unbind; a second unbind
 * throws IllegalStateException because the target is already null.
 */
package com.lt.myapplication.adapter.Sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class FaultMangementClassAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FaultMangementClassAdapter.MyViewHolder target;

  @UiThread
  public FaultMangementClassAdapter$MyViewHolder_ViewBinding(
      FaultMangementClassAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if rb_class_name is missing or is not a RadioButton.
    target.mRbClassName = Utils.findRequiredViewAsType(source, R.id.rb_class_name, "field 'mRbClassName'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultMangementClassAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbClassName = null;
  }
}
