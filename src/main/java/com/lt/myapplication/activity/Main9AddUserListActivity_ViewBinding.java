/*
 * Binds Main9AddUserListActivity's list, refresh layout and toolbar views to its fields. The
 * toolbar menu and push text views also send clicks to onViewClicked(View). unbind() clears these
 * once and detaches both listeners.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main9AddUserListActivity_ViewBinding implements Unbinder {
  private Main9AddUserListActivity target;

  /**
   * Kept by the binding so unbind() can detach the listener after the activity field is cleared.
   */
  private View toolbar_menuView;

  private View toolbar_pushView;

  @UiThread
  public Main9AddUserListActivity_ViewBinding(Main9AddUserListActivity target) {
    // Requires the layout to be set first; lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main9AddUserListActivity_ViewBinding(final Main9AddUserListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or has another class.
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onViewClicked'");
    target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    toolbar_menuView = view;
    // Both toolbar views reach the same handler, which must distinguish them by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_push, "field 'toolbar_push' and method 'onViewClicked'");
    target.toolbar_push = Utils.castView(view, R.id.toolbar_push, "field 'toolbar_push'", TextView.class);
    toolbar_pushView = view;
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
    Main9AddUserListActivity target = this.target;
    // Fails on a repeated call, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sale_list = null;
    target.refreshLayout = null;
    target.toolbar_push = null;
    target.toolbar_menu = null;
    target.toolbar_title = null;
    target.toolbar = null;

    // Without this, each view would keep its listener and, through it, the activity.
    toolbar_menuView.setOnClickListener(null);
    toolbar_menuView = null;
    toolbar_pushView.setOnClickListener(null);
    toolbar_pushView = null;
  }
}
