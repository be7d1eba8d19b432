/*
 * Ties the views of a SaleAllotDeviceListActivity layout to that activity's fields and sends taps
 * on four views to its onClick. The constructor finds each view under a root view and stores it on
 * the target. It also keeps the four clickable views in its own fields, so unbind can later remove
 * their listeners. unbind clears the activity's view fields and those listeners, and it may run
 * only once.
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

public class SaleAllotDeviceListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings have already been
   * released.
   */
  private SaleAllotDeviceListActivity target;

  private View view7f09075b;

  private View view7f090961;

  private View view7f090298;

  private View view7f090315;

  /**
   * Searches from the window's decor view, so each id is looked up across the whole activity
   * window.
   */
  public SaleAllotDeviceListActivity_ViewBinding(SaleAllotDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes Utils throw, naming
   * the field in the quoted text, so the layout must hold all of these ids.
   */
  public SaleAllotDeviceListActivity_ViewBinding(final SaleAllotDeviceListActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // tv_search is both stored on the activity and given a click listener, so it is found once as
    // a plain View and then cast.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view7f090961 = view;
    // The debouncing listener suppresses rapid repeat clicks and passes the tapped view to the
    // activity's onClick, which all four clickable views share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.main_tabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout1, "field 'main_tabLayout1'", TabLayout.class);
    target.main_tabLayout2 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout2, "field 'main_tabLayout2'", TabLayout.class);
    target.main_tabLayout3 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout3, "field 'main_tabLayout3'", TabLayout.class);
    target.main_tabLayout4 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout4, "field 'main_tabLayout4'", TabLayout.class);
    // iv_close, tv_del and iv_search get no activity field; each view is kept here only so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f090298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onClick'");
    view7f09075b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view7f090315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleAllotDeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call throw IllegalStateException rather than
    // clear again.
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.et_search = null;
    target.tv_search = null;
    target.toolbar_title = null;
    target.tv_num = null;
    target.main_tabLayout1 = null;
    target.main_tabLayout2 = null;
    target.main_tabLayout3 = null;
    target.main_tabLayout4 = null;

    // Removing each listener drops the anonymous class's reference to the activity held by the
    // view.
    view7f090961.setOnClickListener(null);
    view7f090961 = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
    view7f09075b.setOnClickListener(null);
    view7f09075b = null;
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
  }
}
