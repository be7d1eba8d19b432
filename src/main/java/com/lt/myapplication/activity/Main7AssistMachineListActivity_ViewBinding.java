/*
 * Binds Main7AssistMachineListActivity's toolbar, search field, list, four tab layouts and refresh
 * layout. Taps on the search and close icons and the search text go to the activity's
 * onViewClicked. The constructor performs all lookups against a source root and throws on any
 * missing or mistyped view. unbind nulls the fields and removes the three listeners, and may be
 * called once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main7AssistMachineListActivity_ViewBinding implements Unbinder {
  private Main7AssistMachineListActivity target;

  private View iv_searchView;

  private View iv_closeView;

  private View tv_searchView;

  @UiThread
  public Main7AssistMachineListActivity_ViewBinding(Main7AssistMachineListActivity target) {
    // Roots the lookups at the decor view, which only contains the layout after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main7AssistMachineListActivity_ViewBinding(final Main7AssistMachineListActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted field description if the id is missing or the
    // view has a different class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.main_tabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout1, "field 'main_tabLayout1'", TabLayout.class);
    target.main_tabLayout2 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout2, "field 'main_tabLayout2'", TabLayout.class);
    target.main_tabLayout3 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout3, "field 'main_tabLayout3'", TabLayout.class);
    target.main_tabLayout4 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout4, "field 'main_tabLayout4'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // iv_search and iv_close get listeners only. The activity has no field for them, so these
    // private references are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    iv_searchView = view;
    // Every listener calls the same onViewClicked, which distinguishes the three views by id.
    // Debouncing suppresses a second tap arriving before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    iv_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tv_searchView = view;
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
    Main7AssistMachineListActivity target = this.target;
    // Clearing target right after this check makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.etSearch = null;
    target.tv_search = null;
    target.tv_num = null;
    target.rv_sale_list = null;
    target.main_tabLayout1 = null;
    target.main_tabLayout2 = null;
    target.main_tabLayout3 = null;
    target.main_tabLayout4 = null;
    target.refreshLayout = null;

    // Listeners hold the final target, so they are removed to break the views' link to the
    // activity.
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    tv_searchView.setOnClickListener(null);
    tv_searchView = null;
  }
}
