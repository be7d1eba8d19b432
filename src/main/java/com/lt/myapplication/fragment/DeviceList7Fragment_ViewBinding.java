/*
 * Binds DeviceList7Fragment's views: the constructor looks up the refresh layout, the device
 * RecyclerView and the add-device text view by id and stores them in the fragment's fields. unbind
 * clears those three fields and the stored target, and calling it again throws
 * IllegalStateException.
 */
package com.lt.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DeviceList7Fragment_ViewBinding implements Unbinder {
  private DeviceList7Fragment target;

  @UiThread
  public DeviceList7Fragment_ViewBinding(DeviceList7Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view with the given id is missing or has another type, so
    // the layout must contain all three views.
    target.refreshLayou = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayou'", RefreshLayout.class);
    target.rv_device_list = Utils.findRequiredViewAsType(source, R.id.rv_device_list, "field 'rv_device_list'", RecyclerView.class);
    target.tv_add_device = Utils.findRequiredViewAsType(source, R.id.tv_add_device, "field 'tv_add_device'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceList7Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayou = null;
    target.rv_device_list = null;
    target.tv_add_device = null;
  }
}
