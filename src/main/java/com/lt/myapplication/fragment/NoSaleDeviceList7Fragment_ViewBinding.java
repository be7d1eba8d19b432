/*
 * Links the three view fields of NoSaleDeviceList7Fragment to views found by id in its inflated
 * layout, and releases them on unbind. The constructor fills the fields from the source view, and
 * unbind clears them and the target, so an instance supports a single unbind.
 */
package com.lt.myapplication.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class NoSaleDeviceList7Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind.
   */
  private NoSaleDeviceList7Fragment target;

  @UiThread
  public NoSaleDeviceList7Fragment_ViewBinding(NoSaleDeviceList7Fragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail right away.
    target.refreshLayou = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayou'", RefreshLayout.class);
    target.rv_device_list = Utils.findRequiredViewAsType(source, R.id.rv_device_list, "field 'rv_device_list'", RecyclerView.class);
    target.tv_add_device = Utils.findRequiredViewAsType(source, R.id.tv_add_device, "field 'tv_add_device'", TextView.class);
  }

  @Override
  public void unbind() {
    NoSaleDeviceList7Fragment target = this.target;
    // Calling unbind twice on the same instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment holding no views after unbind.
    target.refreshLayou = null;
    target.rv_device_list = null;
    target.tv_add_device = null;
  }
}
