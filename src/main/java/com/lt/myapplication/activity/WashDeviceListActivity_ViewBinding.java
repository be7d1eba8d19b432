/*
 * Binds the views of WashDeviceListActivity's layout into its fields and wires its click handlers.
 * The constructor looks up each view by id under a root view and fills the activity's fields. It
 * keeps every clickable view in a private field so unbind can later detach its listener. Clicks on
 * the five stage tabs, toolbar_menu and iv_close forward the clicked view to onClick, while
 * iv_search calls onViewClicked with no view. unbind may run once: it clears the activity's
 * fields, removes all eight listeners and drops its references.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WashDeviceListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the bindings as already cleared.
   */
  private WashDeviceListActivity target;

  /**
   * The eight view fields hold each clickable view, including three that have no field on the
   * activity.
   */
  private View view7f0903ea;

  private View view7f0903e6;

  private View view7f0903e5;

  private View view7f0903ee;

  private View view7f0903e7;

  private View view7f09007a;

  private View view7f0900b9;

  private View view7f090075;

  /**
   * Searches from the window's decor view, so setContentView must already have been called, as
   * onCreate does before binding.
   */
  public WashDeviceListActivity_ViewBinding(WashDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WashDeviceListActivity_ViewBinding(final WashDeviceListActivity target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field when the id is missing under source
    // or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    // Each tab is looked up once, cast into the activity field and kept here for unbind before its
    // listener is set.
    view = Utils.findRequiredView(source, R.id.tv_yw, "field 'tv_yw' and method 'onClick'");
    target.tv_yw = Utils.castView(view, R.id.tv_yw, "field 'tv_yw'", TextView.class);
    view7f0903ea = view;
    // The debouncing listener filters out rapid repeat clicks, then passes the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lx, "field 'tv_lx' and method 'onClick'");
    target.tv_lx = Utils.castView(view, R.id.tv_lx, "field 'tv_lx'", TextView.class);
    view7f0903e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gz, "field 'tv_gz' and method 'onClick'");
    target.tv_gz = Utils.castView(view, R.id.tv_gz, "field 'tv_gz'", TextView.class);
    view7f0903e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zc, "field 'tv_zc' and method 'onClick'");
    target.tv_zc = Utils.castView(view, R.id.tv_zc, "field 'tv_zc'", TextView.class);
    view7f0903ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ql, "field 'tv_ql' and method 'onClick'");
    target.tv_ql = Utils.castView(view, R.id.tv_ql, "field 'tv_ql'", TextView.class);
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_search, toolbar_menu and iv_close are not stored on the activity, only in this class's
    // fields.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The search icon calls onViewClicked, which reads the text box itself and needs no view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onClick'");
    view7f0900b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WashDeviceListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the ten views declared as activity fields are cleared here; the three listener-only
    // views are released below.
    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.toolbar_title = null;
    target.etSearch = null;
    target.tv_yw = null;
    target.tv_lx = null;
    target.tv_gz = null;
    target.tv_zc = null;
    target.tv_ql = null;

    // Clearing each listener removes the reference to the activity that the anonymous listener
    // holds.
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
    view7f0903e6.setOnClickListener(null);
    view7f0903e6 = null;
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
    view7f0903ee.setOnClickListener(null);
    view7f0903ee = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f0900b9.setOnClickListener(null);
    view7f0900b9 = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
