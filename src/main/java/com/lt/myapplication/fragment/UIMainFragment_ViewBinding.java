/*
 * ButterKnife binder that looks up the ten ImageViews of UIMainFragment by id and clears them
 * again on unbind. The constructor assigns each field directly on the target. unbind nulls the
 * same fields so the fragment drops its view references.
 */
package com.lt.myapplication.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class UIMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is what marks the binding as
   * used up.
   */
  private UIMainFragment target;

  public UIMainFragment_ViewBinding(UIMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not an
    // ImageView, naming the field in the message.
    target.iv_ui_mainBg = Utils.findRequiredViewAsType(source, R.id.iv_ui_mainBg, "field 'iv_ui_mainBg'", ImageView.class);
    target.iv_ui_no = Utils.findRequiredViewAsType(source, R.id.iv_ui_no, "field 'iv_ui_no'", ImageView.class);
    target.iv_ui_1 = Utils.findRequiredViewAsType(source, R.id.iv_ui_1, "field 'iv_ui_1'", ImageView.class);
    target.iv_ui_2 = Utils.findRequiredViewAsType(source, R.id.iv_ui_2, "field 'iv_ui_2'", ImageView.class);
    target.iv_ui_3 = Utils.findRequiredViewAsType(source, R.id.iv_ui_3, "field 'iv_ui_3'", ImageView.class);
    target.iv_ui_4 = Utils.findRequiredViewAsType(source, R.id.iv_ui_4, "field 'iv_ui_4'", ImageView.class);
    target.iv_ui_5 = Utils.findRequiredViewAsType(source, R.id.iv_ui_5, "field 'iv_ui_5'", ImageView.class);
    target.iv_ui_6 = Utils.findRequiredViewAsType(source, R.id.iv_ui_6, "field 'iv_ui_6'", ImageView.class);
    target.iv_ui_7 = Utils.findRequiredViewAsType(source, R.id.iv_ui_7, "field 'iv_ui_7'", ImageView.class);
    target.iv_ui_8 = Utils.findRequiredViewAsType(source, R.id.iv_ui_8, "field 'iv_ui_8'", ImageView.class);
  }

  @Override
  public void unbind() {
    UIMainFragment target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.iv_ui_mainBg = null;
    target.iv_ui_no = null;
    target.iv_ui_1 = null;
    target.iv_ui_2 = null;
    target.iv_ui_3 = null;
    target.iv_ui_4 = null;
    target.iv_ui_5 = null;
    target.iv_ui_6 = null;
    target.iv_ui_7 = null;
    target.iv_ui_8 = null;
  }
}
