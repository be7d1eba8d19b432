/*
 * Writes TimerScreenActivity's toolbar, list, time text and its add and change texts into the
 * activity's fields. Taps on the add, update and change texts go to the activity's onViewClicked.
 * unbind clears the fields and the three listeners and can run only once.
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

public class TimerScreenActivity_ViewBinding implements Unbinder {
  private TimerScreenActivity target;

  private View tv_addView;

  /**
   * tv_update has no activity field, so this is the only reference unbind can use to detach its
   * listener.
   */
  private View tv_updateView;

  private View tv_changeView;

  @UiThread
  public TimerScreenActivity_ViewBinding(TimerScreenActivity target) {
    // The decor view serves as root, which requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimerScreenActivity_ViewBinding(final TimerScreenActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // tvAdd is looked up as View, cast to TextView and kept for unbind before its listener is set.
    // If it is not a TextView, the cast throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tv_addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    tv_updateView = view;
    // All three listeners call onViewClicked, which must tell the views apart by id; the
    // debouncing wrapper ignores taps that follow each other too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onViewClicked'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    tv_changeView = view;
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
    TimerScreenActivity target = this.target;
    // Throws if called again, because the first unbind cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvAdd = null;
    target.recyclerView = null;
    target.tv_time = null;
    target.tv_change = null;

    tv_addView.setOnClickListener(null);
    tv_addView = null;
    tv_updateView.setOnClickListener(null);
    tv_updateView = null;
    tv_changeView.setOnClickListener(null);
    tv_changeView = null;
  }
}
