/*
 * Binds DeviceListActivity's toolbar, refresh layout, list, search box, title, count label and tab
 * strip from a root view. Clicks from four views (tv_search, iv_close, tv_del, iv_search) all go
 * to the activity's single onClick, which branches on view id. Each clickable view is kept in its
 * own field so unbind can detach its listener. unbind nulls the activity's fields and detaches the
 * listeners, and a second call throws.
 */
package com.lt.myapplication.activity;

import android.support.design.widget.TabLayout;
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

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  private View tvSearchView;

  private View ivCloseView;

  private View tvDelView;

  private View ivSearchView;

  /**
   * Takes the window's decor view as the root, so setContentView must have run first; a missing
   * required id makes the lookup throw.
   */
  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The refresh layout is looked up under refreshLayout_xq, not refreshLayout, so the layout
    // file must use that id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    // The debouncing listener drops a click that comes too soon after one already being handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.mainTabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout1, "field 'mainTabLayout1'", TabLayout.class);
    // Reuses the local view variable; iv_close, tv_del and iv_search get click routing only, with
    // no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onClick'");
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here is what makes any later unbind throw at the check above.
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.et_search = null;
    target.tv_search = null;
    target.toolbar_title = null;
    target.tv_num = null;
    target.mainTabLayout1 = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
