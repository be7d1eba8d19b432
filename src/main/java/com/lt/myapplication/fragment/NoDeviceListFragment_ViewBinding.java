/*
 * Binds the refresh layout, the device RecyclerView and the add-device TextView of
 * NoDeviceListFragment for ButterKnife, and clears them on unbind.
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

public class NoDeviceListFragment_ViewBinding implements Unbinder {
  private NoDeviceListFragment target;

  @UiThread
  public NoDeviceListFragment_ViewBinding(NoDeviceListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so a
    // mismatched layout fails at bind time.
    target.refreshLayou = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayou'", RefreshLayout.class);
    target.rv_device_list = Utils.findRequiredViewAsType(source, R.id.rv_device_list, "field 'rv_device_list'", RecyclerView.class);
    target.tv_add_device = Utils.findRequiredViewAsType(source, R.id.tv_add_device, "field 'tv_add_device'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDeviceListFragment target = this.target;
    // Unbinding twice throws. The target reference is dropped before the three fields are set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayou = null;
    target.rv_device_list = null;
    target.tv_add_device = null;
  }
}
