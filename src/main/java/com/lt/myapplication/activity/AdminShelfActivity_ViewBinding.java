/*
 * Puts the title, status list and toolbar of AdminShelfActivity into its fields. It hooks clicks
 * on the iv_shelf_back view to onClick without giving the activity a field for that view. The view
 * is reachable afterwards only through iv_shelf_backView, which unbind uses to drop the listener
 * after nulling the three fields.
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

/**
 * Binds 3 view fields of AdminShelfActivity from the layout it inflates and routes clicks on 1
 * view to onClick; unbind undoes it.
 */
public class AdminShelfActivity_ViewBinding implements Unbinder {
  private AdminShelfActivity target;

  private View iv_shelf_backView;

  @UiThread
  public AdminShelfActivity_ViewBinding(AdminShelfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminShelfActivity_ViewBinding(final AdminShelfActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_status = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rv_status'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Untyped lookup: any View works here, because only a click listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_shelf_back, "method 'onClick'");
    iv_shelf_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so a double tap that arrives before the listener re-enables reaches onClick
        // only once.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminShelfActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.rv_status = null;
    target.toolbar = null;

    iv_shelf_backView.setOnClickListener(null);
    iv_shelf_backView = null;
  }
}
