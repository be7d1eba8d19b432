/*
 * ButterKnife binder that sets UIOnePicFragment's tv_one_name from the inflated view and clears it
 * on unbind; a second unbind throws IllegalStateException.
 */
package com.lt.myapplication.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class UIOnePicFragment_ViewBinding implements Unbinder {
  private UIOnePicFragment target;

  public UIOnePicFragment_ViewBinding(UIOnePicFragment target, View source) {
    this.target = target;

    // Throws if R.id.tv_one_name is absent from source or is not a TextView.
    target.tv_one_name = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'tv_one_name'", TextView.class);
  }

  @Override
  public void unbind() {
    UIOnePicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_one_name = null;
  }
}
