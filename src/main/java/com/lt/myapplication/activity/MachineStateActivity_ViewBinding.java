/*
 * Binds the machine-state screen's views into MachineStateActivity's fields and wires two tap
 * targets. The history entry in the toolbar calls onClick(), and the update view calls
 * onViewClicked(); neither call receives the view. Each view with a listener is kept here so that
 * unbind can detach it, and unbind may run only once.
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

public class MachineStateActivity_ViewBinding implements Unbinder {
  private MachineStateActivity target;

  /**
   * Holds the history view so that its listener can be removed; the view is also exposed to the
   * activity as toolbar_history.
   */
  private View toolbar_historyView;

  /**
   * The update view is never stored on the activity, so this field is its only reference for
   * unbinding.
   */
  private View tv_updateView;

  @UiThread
  public MachineStateActivity_ViewBinding(MachineStateActivity target) {
    // Searches from the decor view, so any id in the activity's content is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachineStateActivity_ViewBinding(final MachineStateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tvLastTime'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvOpNum = Utils.findRequiredViewAsType(source, R.id.tv_op_num, "field 'tvOpNum'", TextView.class);
    target.tvMachineNum = Utils.findRequiredViewAsType(source, R.id.tv_machine_num, "field 'tvMachineNum'", TextView.class);
    // Required lookup: a layout without toolbar_history fails here with an error that names both
    // the field and onClick.
    view = Utils.findRequiredView(source, R.id.toolbar_history, "field 'toolbar_history' and method 'onClick'");
    target.toolbar_history = Utils.castView(view, R.id.toolbar_history, "field 'toolbar_history'", TextView.class);
    toolbar_historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Only a click target is bound here, so the activity has no field to receive this view.
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    tv_updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineStateActivity target = this.target;
    // target is cleared before the fields are nulled, so a repeated call fails fast rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.tvLastTime = null;
    target.tv1 = null;
    target.tvOpNum = null;
    target.tvMachineNum = null;
    target.toolbar_history = null;

    toolbar_historyView.setOnClickListener(null);
    toolbar_historyView = null;
    // Both listeners are detached because each one captures the activity through target.
    tv_updateView.setOnClickListener(null);
    tv_updateView = null;
  }
}
