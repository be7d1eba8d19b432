/*
 * Copies a picture view, a state text view and the toolbar of ScreenshotActivity into its fields
 * by id. No clicks are wired, so unbind only nulls those fields and the target.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

/**
 * Binds 3 view fields of ScreenshotActivity from the layout it inflates; unbind undoes it.
 */
public class ScreenshotActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes any further unbind throw.
   */
  private ScreenshotActivity target;

  @UiThread
  public ScreenshotActivity_ViewBinding(ScreenshotActivity target) {
    // Uses the decor view, so the activity's layout has to be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenshotActivity_ViewBinding(ScreenshotActivity target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvScreenState = Utils.findRequiredViewAsType(source, R.id.tv_screen_state, "field 'tvScreenState'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenshotActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvScreenState = null;
    target.toolbar = null;
  }
}
