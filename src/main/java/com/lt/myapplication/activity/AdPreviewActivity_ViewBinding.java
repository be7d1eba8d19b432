/*
 * Copies AdPreviewActivity's toolbar, banner and rl_2 views from the layout into its fields, and
 * sets those fields back to null on unbind.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.youth.banner.Banner;

public class AdPreviewActivity_ViewBinding implements Unbinder {
  private AdPreviewActivity target;

  @UiThread
  public AdPreviewActivity_ViewBinding(AdPreviewActivity target) {
    // Looks the views up in the window's decor view, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdPreviewActivity_ViewBinding(AdPreviewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdPreviewActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.banner = null;
    target.rl2 = null;
  }
}
