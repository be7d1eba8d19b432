/*
 * Binds MachineModeFragment's refreshLayout and recyclerView to views in the inflated root, and
 * unbind nulls them. The fragment stays reachable from this binder until unbind runs, and unbind
 * works only once.
 */
package com.lt.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class MachineModeFragment_ViewBinding implements Unbinder {
  private MachineModeFragment target;

  @UiThread
  public MachineModeFragment_ViewBinding(MachineModeFragment target, View source) {
    this.target = target;

    // This layout uses the ids refreshLayout and recyclerView, unlike the sma and recycler ids
    // bound elsewhere here. A layout shared with those fragments would fail this lookup.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineModeFragment target = this.target;
    // Reached on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
