/*
 * Connects CwAddMachineListActivity to its layout. The list, refresh layout, toolbar, two tab
 * layouts, count and name labels and search box are looked up by id and written into the
 * activity's fields. Three views (the search icon, the select-all icon and the search confirm
 * button) forward taps to onViewClicked. unbind reverses this once, nulling the activity fields
 * and detaching the three listeners held in this class's View fields.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CwAddMachineListActivity_ViewBinding implements Unbinder {
  private CwAddMachineListActivity target;

  private View iv_searchView;

  private View iv_allChooseView;

  private View bt_search_sureView;

  @UiThread
  public CwAddMachineListActivity_ViewBinding(CwAddMachineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CwAddMachineListActivity_ViewBinding(final CwAddMachineListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayoutXq'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainTabLayout1 = Utils.findRequiredViewAsType(source, R.id.mainTabLayout1, "field 'mainTabLayout1'", TabLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.mainTabLayout2 = Utils.findRequiredViewAsType(source, R.id.mainTabLayout2, "field 'mainTabLayout2'", TabLayout.class);
    // The field tv_ts_name is filled from the view with id tv_sh_name; the field name and the id
    // differ, so renaming either must keep this pairing.
    target.tv_ts_name = Utils.findRequiredViewAsType(source, R.id.tv_sh_name, "field 'tv_ts_name'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    iv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three click targets share onViewClicked, so the activity has to tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_allChoose, "field 'iv_allChoose' and method 'onViewClicked'");
    target.iv_allChoose = Utils.castView(view, R.id.iv_allChoose, "field 'iv_allChoose'", ImageView.class);
    iv_allChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_search_sure has no field on the activity, so bt_search_sureView is the only reference
    // kept to it, and it is needed later to detach the listener.
    view = Utils.findRequiredView(source, R.id.bt_search_sure, "method 'onViewClicked'");
    bt_search_sureView = view;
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
    CwAddMachineListActivity target = this.target;
    // A second unbind call fails here, since a non-null target is the only sign that the bindings
    // are live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayoutXq = null;
    target.toolbar = null;
    target.mainTabLayout1 = null;
    target.tv_num = null;
    target.mainTabLayout2 = null;
    target.tv_ts_name = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.iv_allChoose = null;

    // The clicked views are held separately because only ivSearch and iv_allChoose have activity
    // fields, and those are already null at this point.
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    iv_allChooseView.setOnClickListener(null);
    iv_allChooseView = null;
    bt_search_sureView.setOnClickListener(null);
    bt_search_sureView = null;
  }
}
