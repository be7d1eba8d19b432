/*
 * Binds five views of CjVipXfListActivity's layout into the activity's fields, and clears them
 * again later. The constructor looks up each id under a root view and casts it to the field's
 * type. unbind() sets the fields back to null and can run only once per binding.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CjVipXfListActivity_ViewBinding implements Unbinder {
  private CjVipXfListActivity target;

  @UiThread
  public CjVipXfListActivity_ViewBinding(CjVipXfListActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run. Otherwise
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjVipXfListActivity_ViewBinding(CjVipXfListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type. The quoted text names
    // the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAuditor = Utils.findRequiredViewAsType(source, R.id.tv_auditor, "field 'tvAuditor'", TextView.class);
    target.rvMainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rvMainmenu'", RecyclerView.class);
    target.refreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayoutXq'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CjVipXfListActivity target = this.target;
    // A second unbind() throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvAuditor = null;
    target.rvMainmenu = null;
    target.refreshLayoutXq = null;
  }
}
