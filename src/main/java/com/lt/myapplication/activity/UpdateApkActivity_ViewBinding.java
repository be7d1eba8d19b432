/*
 * Puts UpdateApkActivity's toolbar and its MyRecyclerView list, found by id in a root view, into
 * the activity's fields and clears them on unbind; nothing is made clickable.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lt.myapplication.view.MyRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class UpdateApkActivity_ViewBinding implements Unbinder {
  private UpdateApkActivity target;

  @UiThread
  public UpdateApkActivity_ViewBinding(UpdateApkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateApkActivity_ViewBinding(UpdateApkActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The cast target is MyRecyclerView, so a view under this id that is not a MyRecyclerView
    // makes the lookup throw IllegalStateException.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateApkActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
