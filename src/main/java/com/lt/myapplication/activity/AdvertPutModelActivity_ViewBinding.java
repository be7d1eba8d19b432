/*
 * Stores the toolbar, list and refresh layout in AdvertPutModelActivity and routes clicks on
 * rl_put and rl_stop to one onViewClicked. The activity has to switch on the clicked view's id.
 * Both clickable views are held here so unbind can detach their listeners after clearing the
 * fields.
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

public class AdvertPutModelActivity_ViewBinding implements Unbinder {
  private AdvertPutModelActivity target;

  /**
   * Held only for unbind; the activity has no field for rl_put or rl_stop.
   */
  private View rl_putView;

  private View rl_stopView;

  @UiThread
  public AdvertPutModelActivity_ViewBinding(AdvertPutModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertPutModelActivity_ViewBinding(final AdvertPutModelActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The layout ids here are recycler_view and refresh_layout, while the fields use camel case.
    // Renaming either the id or the field breaks this lookup at runtime, not at build time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_put, "method 'onViewClicked'");
    rl_putView = view;
    // Debounced, so a quick second tap on rl_put is ignored until the main thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    AdvertPutModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line target is null, so a second unbind hits the check above and throws.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Each listener is cleared before its reference is nulled; the order cannot be swapped without
    // losing the view.
    rl_putView.setOnClickListener(null);
    rl_putView = null;
    rl_stopView.setOnClickListener(null);
    rl_stopView = null;
  }
}
