/*
 * Binds the layout views of Main6MachineListActivity to its fields and sends clicks on three views
 * to the activity's onViewClicked method. A constructor finds each required view by id inside a
 * root view, casts it to the field's declared type and stores it on the activity. The
 * toolbar_menu, iv_search and iv_close views also get a debounced click listener. unbind later
 * nulls those fields and detaches the listeners, and it works only once per binding.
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

public class Main6MachineListActivity_ViewBinding implements Unbinder {
  private Main6MachineListActivity target;

  /**
   * These click-bound views are kept so unbind can remove their listeners; iv_search and iv_close
   * have no field on the activity, so these are the only references to them.
   */
  private View toolbarMenuView;
  private View ivSearchView;
  private View ivCloseView;

  /**
   * Uses the window decor view as the search root, so the activity's content view must already be
   * set, or the first required lookup throws.
   */
  public Main6MachineListActivity_ViewBinding(Main6MachineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Main6MachineListActivity_ViewBinding(final Main6MachineListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // One lookup serves both the toolbar_menu field and its click listener; castView throws an
    // error naming the field if the view is not a TextView.
    View view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onViewClicked'");
    target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    toolbarMenuView = view;
    // The debouncing listener drops a repeat click that arrives before the library re-enables
    // clicks, so quick repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.main_tabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout1, "field 'main_tabLayout1'", TabLayout.class);
    target.main_tabLayout2 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout2, "field 'main_tabLayout2'", TabLayout.class);
    target.main_tabLayout3 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout3, "field 'main_tabLayout3'", TabLayout.class);
    target.main_tabLayout4 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout4, "field 'main_tabLayout4'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Main6MachineListActivity target = this.target;
    // this.target is cleared before the fields, so a second unbind call fails here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.toolbar_title = null;
    target.tv_num = null;
    target.toolbar_menu = null;
    target.etSearch = null;
    target.main_tabLayout1 = null;
    target.main_tabLayout2 = null;
    target.main_tabLayout3 = null;
    target.main_tabLayout4 = null;

    // Each anonymous listener captures the activity, so detaching them stops the views from
    // keeping the activity reachable.
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
