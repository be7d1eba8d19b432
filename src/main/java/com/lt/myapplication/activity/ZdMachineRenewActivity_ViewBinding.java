/*
 * Connects the views of ZdMachineRenewActivity's layout to its fields and sends clicks on the
 * search and renew views to its onClick. The constructor looks up each required view under the
 * given root and assigns the typed field. For the two clickable views it keeps the view reference
 * and attaches a debouncing listener, and unbind nulls all seven fields and detaches both
 * listeners.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZdMachineRenewActivity_ViewBinding implements Unbinder {
  private ZdMachineRenewActivity target;

  /**
   * Kept separately so unbind can detach the listener after the activity's field has been nulled.
   */
  private View tvSearchView;

  private View tvRenewView;

  @UiThread
  public ZdMachineRenewActivity_ViewBinding(ZdMachineRenewActivity target) {
    // Searches the whole window content, so the layout must already be set when this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZdMachineRenewActivity_ViewBinding(final ZdMachineRenewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Throws if tv_search is missing, with the description naming both the field and onClick; the
    // view is then cast, stored and given a debouncing listener that drops a rapid second tap.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAuditor = Utils.findRequiredViewAsType(source, R.id.tv_auditor, "field 'tvAuditor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_renew, "field 'tvRenew' and method 'onClick'");
    target.tvRenew = Utils.castView(view, R.id.tv_renew, "field 'tvRenew'", TextView.class);
    tvRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvMainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rvMainmenu'", RecyclerView.class);
    target.refreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayoutXq'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZdMachineRenewActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvSearch = null;
    target.toolbar = null;
    target.tvAuditor = null;
    target.tvRenew = null;
    target.rvMainmenu = null;
    target.refreshLayoutXq = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvRenewView.setOnClickListener(null);
    tvRenewView = null;
  }
}
