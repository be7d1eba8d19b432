/*
 * Assigns WxUserGroupActivity's title, toolbar, refresh layout, list and menu views, and sends
 * taps on toolbar_menu and tv_del to target.onClick through one shared debouncing listener. tv_del
 * is looked up only to attach the listener and gets no field. unbind nulls the five fields and
 * throws if called twice.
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

public class WxUserGroupActivity_ViewBinding implements Unbinder {
  private WxUserGroupActivity target;

  @UiThread
  public WxUserGroupActivity_ViewBinding(WxUserGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxUserGroupActivity_ViewBinding(final WxUserGroupActivity target, View source) {
    this.target = target;

    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    // One listener instance serves both views, so onClick must tell them apart by the view it
    // receives; a tap on either view soon after the other is ignored until the first has been
    // handled.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // toolbar_menu reuses the field assigned just above instead of being looked up again.
    target.toolbar_menu.setOnClickListener(click);
    // Throws if tv_del is absent from the layout; the found view is not stored anywhere.
    Utils.findRequiredView(source, R.id.tv_del, "method 'onClick'").setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxUserGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.toolbar_menu = null;
  }
}
