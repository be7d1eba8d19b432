/*
 * Each view is found by resource id under the given root and cast to its declared type, and no
 * click listeners are set, so unbind only has to null the activity's fields.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Binds 5 view fields of BindDeviceActivity from the layout it inflates; unbind undoes it.
 */
public class BindDeviceActivity_ViewBinding implements Unbinder {
  private BindDeviceActivity target;

  @UiThread
  public BindDeviceActivity_ViewBinding(BindDeviceActivity target) {
    // Uses the window's decor view as root, so it works only after setContentView; a missing id
    // makes Butter Knife's Utils throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindDeviceActivity_ViewBinding(BindDeviceActivity target, View source) {
    this.target = target;

    target.rv_mainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rv_mainmenu'", RecyclerView.class);
    // The refresh view is typed as the RefreshLayout interface, so any layout class that
    // implements it passes the cast.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindDeviceActivity target = this.target;
    // target is cleared before the fields, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_mainmenu = null;
    target.refreshLayout = null;
    target.toolbar = null;
    target.tv_title1 = null;
    target.toolbar_title = null;
  }
}
