/*
 * Stores the goods list screen's toolbar, title, menu label, refresh layout and list on
 * WXAddGoodsActivity. Taps on the menu label go to its onClick(View). The menu view is also kept
 * here so unbind can detach its listener after clearing the activity's fields.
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

public class WXAddGoodsActivity_ViewBinding implements Unbinder {
  private WXAddGoodsActivity target;

  /**
   * A separate reference to the clickable menu label. The activity's own field is nulled in unbind
   * before the listener comes off.
   */
  private View toolbar_menuView;

  @UiThread
  public WXAddGoodsActivity_ViewBinding(WXAddGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXAddGoodsActivity_ViewBinding(final WXAddGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // One lookup both fills toolbar_menu and wires onClick, so the field and the click source are
    // always the same view.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onClick'");
    target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    toolbar_menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // RefreshLayout is an interface from the refresh library. The lookup checks that the view
    // implements it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXAddGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;

    // After this, taps on a surviving view reach nothing, and a second unbind has already thrown.
    toolbar_menuView.setOnClickListener(null);
    toolbar_menuView = null;
  }
}
