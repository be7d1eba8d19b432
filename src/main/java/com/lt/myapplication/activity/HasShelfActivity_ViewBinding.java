/*
 * Binds HasShelfActivity's toolbar, title and status list, and attaches debounced listeners that
 * forward clicks on toolbar_up and on the iv_shelf_back view to target.onClick. The iv_shelf_back
 * view is stored in the activity's toolbar_menu field, so it must be a TextView, and the activity
 * reaches it under that name. Private fields keep both clickable views so unbind can remove their
 * listeners after nulling the activity's fields.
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

public class HasShelfActivity_ViewBinding implements Unbinder {
  private HasShelfActivity target;

  private View toolbar_upView;

  private View iv_shelf_backView;

  @UiThread
  public HasShelfActivity_ViewBinding(HasShelfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HasShelfActivity_ViewBinding(final HasShelfActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_status = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rv_status'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_up, "field 'toolbar_up' and method 'onClick'");
    target.toolbar_up = Utils.castView(view, R.id.toolbar_up, "field 'toolbar_up'", TextView.class);
    toolbar_upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description string names toolbar_menu, so a missing iv_shelf_back id is reported under
    // that field name in the exception.
    view = Utils.findRequiredView(source, R.id.iv_shelf_back, "field 'toolbar_menu' and method 'onClick'");
    target.toolbar_menu = Utils.castView(view, R.id.iv_shelf_back, "field 'toolbar_menu'", TextView.class);
    iv_shelf_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HasShelfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_menu = null;
    target.toolbar_title = null;
    target.toolbar_up = null;
    target.rv_status = null;

    // Both views stay in the layout after unbinding; removing their listeners stops them from
    // calling onClick on an activity whose view fields are already null.
    toolbar_upView.setOnClickListener(null);
    toolbar_upView = null;
    iv_shelf_backView.setOnClickListener(null);
    iv_shelf_backView = null;
  }
}
