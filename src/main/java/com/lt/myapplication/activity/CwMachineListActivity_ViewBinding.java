/*
 * Looks up ten views of CwMachineListActivity's layout by id and writes them into its fields. It
 * attaches no click listeners; ivSearch and ivClose are only stored. unbind nulls the same fields
 * once and throws on a second call.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CwMachineListActivity_ViewBinding implements Unbinder {
  private CwMachineListActivity target;

  @UiThread
  public CwMachineListActivity_ViewBinding(CwMachineListActivity target) {
    // Searches the activity's window decor view, so the layout must already be set; each lookup
    // fails with an exception naming the field if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CwMachineListActivity_ViewBinding(CwMachineListActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
    target.refreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayoutXq'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field mainTabLayout1 maps to id main_tab_layout1, which differs from the mainTabLayout1
    // id used on the add-machine list screen.
    target.mainTabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tab_layout1, "field 'mainTabLayout1'", TabLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CwMachineListActivity target = this.target;
    // Clearing target first means a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are released here; no listeners were attached, so there is nothing to detach.
    target.etSearch = null;
    target.ivSearch = null;
    target.appBarLayout = null;
    target.rvSaleList = null;
    target.refreshLayoutXq = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mainTabLayout1 = null;
    target.rlSearch = null;
    target.ivClose = null;
  }
}
