/*
 * Assigns eight of AdminAccountManageActivity's view fields, covering the toolbar, labels, app
 * bar, tabs, menu list and refresh layout, by id from its layout, and nulls them in unbind. No
 * click listeners are attached here, so tvAdd and tvAuditor are bound only as fields.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AdminAccountManageActivity_ViewBinding implements Unbinder {
  private AdminAccountManageActivity target;

  @UiThread
  public AdminAccountManageActivity_ViewBinding(AdminAccountManageActivity target) {
    // Lookups search the window's decor view, which requires the content view to be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminAccountManageActivity_ViewBinding(AdminAccountManageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Bound as a plain TextView field, with no click handler attached by this class.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvAuditor = Utils.findRequiredViewAsType(source, R.id.tv_auditor, "field 'tvAuditor'", TextView.class);
    // Each typed lookup throws if the id is missing or holds another class, and the message quotes
    // the field name.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mainTabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout1, "field 'mainTabLayout1'", TabLayout.class);
    target.rvMainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rvMainmenu'", RecyclerView.class);
    // refreshLayout_xq must be a SmartRefreshLayout, because the field uses that concrete type.
    target.refreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayoutXq'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminAccountManageActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are nulled, because no listeners were attached and there is nothing to detach.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvAdd = null;
    target.tvAuditor = null;
    target.appBarLayout = null;
    target.mainTabLayout1 = null;
    target.rvMainmenu = null;
    target.refreshLayoutXq = null;
  }
}
