/*
 * Assigns six views of MachineCoinListActivity's layout (two titles, the toolbar, the refresh
 * layout, the list and the total count text) to its fields, and clears them on unbind.
 * toolbar_title and tv_title are distinct ids bound to toolbarTitle and tvTitle, so both must
 * exist in the layout. No listeners are set.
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

public class MachineCoinListActivity_ViewBinding implements Unbinder {
  private MachineCoinListActivity target;

  @UiThread
  public MachineCoinListActivity_ViewBinding(MachineCoinListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachineCoinListActivity_ViewBinding(MachineCoinListActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Typed as the RefreshLayout interface, so any view at refreshLayout that implements it passes
    // the cast.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineCoinListActivity target = this.target;
    // A second unbind throws here, so the owner must call unbind exactly once; afterwards the
    // activity's six view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tv_total_num = null;
    target.tvTitle = null;
    target.toolbar = null;
  }
}
