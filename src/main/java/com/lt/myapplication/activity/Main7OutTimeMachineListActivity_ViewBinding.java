/*
 * Binds Main7OutTimeMachineListActivity's list, refresh layout, search field and toolbar. Taps on
 * the close and search icons are forwarded to its onViewClicked. The constructor throws if any
 * view is missing or mistyped. unbind, allowed once, nulls the fields and detaches both listeners.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class Main7OutTimeMachineListActivity_ViewBinding implements Unbinder {
  private Main7OutTimeMachineListActivity target;

  private View iv_closeView;

  private View iv_searchView;

  @UiThread
  public Main7OutTimeMachineListActivity_ViewBinding(Main7OutTimeMachineListActivity target) {
    // Uses the decor view as root, so it depends on setContentView having run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main7OutTimeMachineListActivity_ViewBinding(final Main7OutTimeMachineListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The two icons have no target fields. Only these private references let unbind remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    iv_closeView = view;
    // Both icons call the same onViewClicked, which tells them apart by id. Debouncing drops a tap
    // made before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    iv_searchView = view;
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
    Main7OutTimeMachineListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sale_list = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.toolbar = null;
    target.toolbar_title = null;

    // The listeners capture the target, so detaching them ends the views' reference to the
    // activity.
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
  }
}
