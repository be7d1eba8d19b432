/*
 * Stores the toolbar, title, header label and record list on WashMachineRecordActivity. unbind
 * clears them and can only run once.
 */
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

public class WashMachineRecordActivity_ViewBinding implements Unbinder {
  private WashMachineRecordActivity target;

  @UiThread
  public WashMachineRecordActivity_ViewBinding(WashMachineRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WashMachineRecordActivity_ViewBinding(WashMachineRecordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The field exlv is bound to the layout id rv_esList and must be a RecyclerView. The error
    // text names the field, not the id.
    target.exlv = Utils.findRequiredViewAsType(source, R.id.rv_esList, "field 'exlv'", RecyclerView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WashMachineRecordActivity target = this.target;
    // The first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.exlv = null;
    target.tvHead = null;
  }
}
