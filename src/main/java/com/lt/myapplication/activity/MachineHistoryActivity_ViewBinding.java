/*
 * Binds MachineHistoryActivity's toolbar, refresh layout and history list from the layout to its
 * fields, and nulls them on unbind; it sets no listeners and holds only the activity reference.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class MachineHistoryActivity_ViewBinding implements Unbinder {
  private MachineHistoryActivity target;

  @UiThread
  public MachineHistoryActivity_ViewBinding(MachineHistoryActivity target) {
    // The decor view contains the whole window, so once setContentView has run, ids anywhere in
    // the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachineHistoryActivity_ViewBinding(MachineHistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_history_list = Utils.findRequiredViewAsType(source, R.id.rv_history_list, "field 'rv_history_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineHistoryActivity target = this.target;
    // After this throw-or-clear step the binding cannot be reused; binding again needs a new
    // instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_history_list = null;
  }
}
