/*
 * Fills seven required fields of Main9HistoryActivity from its layout, including the list, refresh
 * layout, toolbar views, search box and search row. unbind() clears them exactly once. No click
 * handlers are attached here; toolbar_menu is bound only as a field.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main9HistoryActivity_ViewBinding implements Unbinder {
  private Main9HistoryActivity target;

  @UiThread
  public Main9HistoryActivity_ViewBinding(Main9HistoryActivity target) {
    // Lookups run against the decor view, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main9HistoryActivity_ViewBinding(Main9HistoryActivity target, View source) {
    this.target = target;

    // A missing id or wrong view class throws here, naming the field.
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main9HistoryActivity target = this.target;
    // A second unbind() throws, because the first cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners attached, nulling the fields is all that teardown needs.
    target.rv_sale_list = null;
    target.refreshLayout = null;
    target.toolbar_menu = null;
    target.toolbar_title = null;
    target.toolbar = null;
    target.etSearch = null;
    target.rl_search = null;
  }
}
