/*
 * Finds DeviceStatusActivity's toolbar, title, refresh layout and list by id in a view tree and
 * writes them into its fields; unbind nulls them once. A missing id or a view of the wrong type
 * throws IllegalStateException naming the quoted field.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class DeviceStatusActivity_ViewBinding implements Unbinder {
  private DeviceStatusActivity target;

  @UiThread
  public DeviceStatusActivity_ViewBinding(DeviceStatusActivity target) {
    // The decor view root covers the whole window, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceStatusActivity_ViewBinding(DeviceStatusActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // RefreshLayout is an interface, so the lookup accepts any view that implements it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceStatusActivity target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
