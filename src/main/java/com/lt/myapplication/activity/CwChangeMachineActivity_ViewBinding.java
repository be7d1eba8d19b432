/*
 * Binds CwChangeMachineActivity's toolbar, title and three date views, and sends taps on the three
 * date views and the confirm button to the one onViewClicked method, which tells them apart by id.
 * The date views are both fields and click targets, and their View references are also kept here.
 * unbind clears the activity fields before it detaches the four listeners, so it needs those
 * references. unbind can run only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CwChangeMachineActivity_ViewBinding implements Unbinder {
  private CwChangeMachineActivity target;

  private View tv_production_dateView;

  private View tv_due_dateView;

  private View tv_out_dateView;

  private View bt_sureView;

  @UiThread
  public CwChangeMachineActivity_ViewBinding(CwChangeMachineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CwChangeMachineActivity_ViewBinding(final CwChangeMachineActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The view is found once as a View for the listener and cast to TextView for the field; the
    // activity later casts the clicked view back to TextView, which holds because it is the same
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_production_date, "field 'tv_production_date' and method 'onViewClicked'");
    target.tv_production_date = Utils.castView(view, R.id.tv_production_date, "field 'tv_production_date'", TextView.class);
    tv_production_dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_due_date, "field 'tv_due_date' and method 'onViewClicked'");
    target.tv_due_date = Utils.castView(view, R.id.tv_due_date, "field 'tv_due_date'", TextView.class);
    tv_due_dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_date, "field 'tv_out_date' and method 'onViewClicked'");
    target.tv_out_date = Utils.castView(view, R.id.tv_out_date, "field 'tv_out_date'", TextView.class);
    tv_out_dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bt_sure has no activity field, so this View reference is the only handle for removing its
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    bt_sureView = view;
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
    CwChangeMachineActivity target = this.target;
    // target serves as the live flag, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_production_date = null;
    target.tv_due_date = null;
    target.tv_out_date = null;

    // All four listeners are dropped so the views no longer call into the released activity.
    tv_production_dateView.setOnClickListener(null);
    tv_production_dateView = null;
    tv_due_dateView.setOnClickListener(null);
    tv_due_dateView = null;
    tv_out_dateView.setOnClickListener(null);
    tv_out_dateView = null;
    bt_sureView.setOnClickListener(null);
    bt_sureView = null;
  }
}
