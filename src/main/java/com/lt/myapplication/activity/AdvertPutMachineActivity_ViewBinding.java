/*
 * Stores the toolbar, refresh layout and list in AdvertPutMachineActivity and sends clicks on
 * rl_put and rl_stop to the same onViewClicked. The clicked view is passed through, so the
 * activity must tell the two apart by view id. Both clickable views are kept in this object only,
 * so unbind can remove their listeners after nulling the activity's fields.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AdvertPutMachineActivity_ViewBinding implements Unbinder {
  private AdvertPutMachineActivity target;

  /**
   * rl_put and rl_stop get no field on the activity; these references exist only for unbind.
   */
  private View rl_putView;

  private View rl_stopView;

  @UiThread
  public AdvertPutMachineActivity_ViewBinding(AdvertPutMachineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertPutMachineActivity_ViewBinding(final AdvertPutMachineActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The quoted text names the handler in the error thrown if rl_put is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_put, "method 'onViewClicked'");
    rl_putView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local variable is reused for the second view; rl_putView already holds the first,
    // so nothing is lost.
    view = Utils.findRequiredView(source, R.id.rl_stop, "method 'onViewClicked'");
    rl_stopView = view;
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
    AdvertPutMachineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than touch views twice.
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Listeners are detached before the references are dropped, so the views keep no path back to
    // the activity.
    rl_putView.setOnClickListener(null);
    rl_putView = null;
    rl_stopView.setOnClickListener(null);
    rl_stopView = null;
  }
}
