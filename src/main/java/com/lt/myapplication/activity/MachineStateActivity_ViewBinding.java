package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

/**
 * Binds 7 view fields of MachineStateActivity from the layout it inflates; unbind undoes it.
 */
public class MachineStateActivity_ViewBinding implements Unbinder {
  private MachineStateActivity target;

  @UiThread
  public MachineStateActivity_ViewBinding(MachineStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachineStateActivity_ViewBinding(MachineStateActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvOpNum = Utils.findRequiredViewAsType(source, R.id.tv_op_num, "field 'tvOpNum'", TextView.class);
    target.tvMachineNum = Utils.findRequiredViewAsType(source, R.id.tv_machine_num, "field 'tvMachineNum'", TextView.class);
    target.toolbar_history = Utils.findRequiredViewAsType(source, R.id.toolbar_history, "field 'toolbar_history'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.tvLastTime = null;
    target.tv1 = null;
    target.tvOpNum = null;
    target.tvMachineNum = null;
    target.toolbar_history = null;
  }
}
