/*
 * Connects Main7AllotActivity's annotated view fields and its onClick method to views found under
 * a source view, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as the source. Each id is looked up as a required view, and cast where it
 * fills a field. The three click targets route through DebouncingOnClickListener to
 * target.onClick, and their views are kept so unbind can detach the listeners.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Main7AllotActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private Main7AllotActivity target;

  private View toolbarMenuView;

  private View searchView;

  private View closeView;

  @UiThread
  public Main7AllotActivity_ViewBinding(Main7AllotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main7AllotActivity_ViewBinding(final Main7AllotActivity target, View source) {
    this.target = target;

    View view;
    // toolbar_menu is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'onClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    toolbarMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    target.rl_mian = Utils.findRequiredViewAsType(source, R.id.rl_mian, "field 'rl_mian'", RelativeLayout.class);
    target.main_tabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout1, "field 'main_tabLayout1'", TabLayout.class);
    // iv_search and iv_close have no field; they are only looked up to receive clicks.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Main7AllotActivity target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarMenu = null;
    target.toolbar = null;
    target.rvSaleList = null;
    target.etGoodName = null;
    target.refreshLayout = null;
    target.toolbarTitle = null;
    target.tv_del = null;
    target.rl_mian = null;
    target.main_tabLayout1 = null;

    // Detaching the listeners drops their references to the activity held by the views.
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
