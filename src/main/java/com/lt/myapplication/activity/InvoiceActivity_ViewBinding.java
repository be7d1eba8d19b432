/*
 * Binds InvoiceActivity's title, toolbar and status list, and makes tv_upData clickable by calling
 * target.onViewClicked() with no argument, because only one view routes there. The view is kept
 * both in the activity's tv_upData field and in tv_upDataView here; unbind nulls the first and
 * uses the second to detach the listener.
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

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  private View tv_upDataView;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_status = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rv_status'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_upData, "field 'tv_upData' and method 'onViewClicked'");
    target.tv_upData = Utils.castView(view, R.id.tv_upData, "field 'tv_upData'", TextView.class);
    tv_upDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is discarded because the handler takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbar = null;
    target.rv_status = null;
    target.tv_upData = null;

    // Only this private reference can still reach the view at this point, because target.tv_upData
    // was nulled just above.
    tv_upDataView.setOnClickListener(null);
    tv_upDataView = null;
  }
}
