/*
 * Binds AdminOrderListActivity's list, SmartRefreshLayout, toolbar and title. The tv_auditor text
 * view is made clickable through a debounced listener that calls onViewClicked with the view. The
 * refresh layout is looked up as the concrete SmartRefreshLayout type, so a different class at
 * that id fails the cast. unbind nulls the five fields, then detaches the listener using the view
 * stored in tv_auditorView.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AdminOrderListActivity_ViewBinding implements Unbinder {
  private AdminOrderListActivity target;

  private View tv_auditorView;

  @UiThread
  public AdminOrderListActivity_ViewBinding(AdminOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminOrderListActivity_ViewBinding(final AdminOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.rvMainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rvMainmenu'", RecyclerView.class);
    // The id refresh_layout_xq maps to the field refreshLayoutXq; the quoted string is the field
    // name used in error messages.
    target.refreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refresh_layout_xq, "field 'refreshLayoutXq'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The message names both the field and the method, because this one lookup serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_auditor, "field 'tvAuditor' and method 'onViewClicked'");
    target.tvAuditor = Utils.castView(view, R.id.tv_auditor, "field 'tvAuditor'", TextView.class);
    tv_auditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminOrderListActivity target = this.target;
    // This guard makes a repeated unbind throw IllegalStateException instead of touching state
    // that is already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuditor = null;
    target.rvMainmenu = null;
    target.refreshLayoutXq = null;
    target.toolbar = null;
    target.toolbarTitle = null;

    tv_auditorView.setOnClickListener(null);
    tv_auditorView = null;
  }
}
