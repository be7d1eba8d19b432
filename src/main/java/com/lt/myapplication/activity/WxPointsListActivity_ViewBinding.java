/*
 * Assigns WxPointsListActivity's menu list, refresh layout, toolbar and title, and sends taps on
 * iv_close1 to onViewClicked through a debouncing listener. iv_close1 has no field on the
 * activity; iv_close1View holds it so unbind can remove its listener after clearing the four
 * fields.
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

public class WxPointsListActivity_ViewBinding implements Unbinder {
  private WxPointsListActivity target;

  private View iv_close1View;

  @UiThread
  public WxPointsListActivity_ViewBinding(WxPointsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxPointsListActivity_ViewBinding(final WxPointsListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_mainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rv_mainmenu'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Throws if iv_close1 is absent, and the string names onViewClicked in that message.
    view = Utils.findRequiredView(source, R.id.iv_close1, "method 'onViewClicked'");
    iv_close1View = view;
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
    WxPointsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing makes any later unbind throw.
    this.target = null;

    target.rv_mainmenu = null;
    target.refreshLayout = null;
    target.toolbar = null;
    target.toolbar_title = null;

    // Relies on the constructor having completed, since iv_close1View is only set there.
    iv_close1View.setOnClickListener(null);
    iv_close1View = null;
  }
}
