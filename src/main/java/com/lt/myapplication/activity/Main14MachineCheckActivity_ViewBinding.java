/*
 * Binds the machine-check screen's three tab layouts, search box, toolbar parts, list and refresh
 * layout into Main14MachineCheckActivity's fields. No click handlers are wired, so no view has to
 * be kept here, and unbind only nulls the activity's fields. Like the other bindings, it throws if
 * unbind is called twice.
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
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main14MachineCheckActivity_ViewBinding implements Unbinder {
  /**
   * The only state this binding holds; clearing it in unbind is what makes a second call fail.
   */
  private Main14MachineCheckActivity target;

  @UiThread
  public Main14MachineCheckActivity_ViewBinding(Main14MachineCheckActivity target) {
    // Delegates with the window's decor view as the root of every lookup.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is not declared final here because no listener class captures it.
   */
  @UiThread
  public Main14MachineCheckActivity_ViewBinding(Main14MachineCheckActivity target, View source) {
    this.target = target;

    // The three tab fields map to the ids main0_tablaout, main1_tablaout and main2_tablaout in
    // order.
    target.main_tabLayout0 = Utils.findRequiredViewAsType(source, R.id.main0_tablaout, "field 'main_tabLayout0'", TabLayout.class);
    target.main_tabLayout1 = Utils.findRequiredViewAsType(source, R.id.main1_tablaout, "field 'main_tabLayout1'", TabLayout.class);
    target.main_tabLayout2 = Utils.findRequiredViewAsType(source, R.id.main2_tablaout, "field 'main_tabLayout2'", TabLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    // The refreshLayout field is filled from the smartRefreshLayout id and cast to the
    // RefreshLayout interface.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main14MachineCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners attached, nulling the fields is all the cleanup required.
    target.main_tabLayout0 = null;
    target.main_tabLayout1 = null;
    target.main_tabLayout2 = null;
    target.etSearch = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_sale_list = null;
    target.refreshLayout = null;
  }
}
