/*
 * Looks up AdminWeChat2Activity's refresh layout, sale list, toolbar and title by id and stores
 * them in the activity's fields. unbind clears those fields again. No click listeners are
 * attached, so unbind has nothing to detach.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AdminWeChat2Activity_ViewBinding implements Unbinder {
  private AdminWeChat2Activity target;

  @UiThread
  public AdminWeChat2Activity_ViewBinding(AdminWeChat2Activity target) {
    // An activity has no view of its own, so the window's decor view serves as the lookup root and
    // covers the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminWeChat2Activity_ViewBinding(AdminWeChat2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class. The quoted string names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminWeChat2Activity target = this.target;
    // target is nulled before the fields, so a second unbind call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.toolbar = null;
    target.toolbar_title = null;
  }
}
