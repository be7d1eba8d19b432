/*
 * Fills FaultMangementFragment's two RecyclerView fields and its SmartRefreshLayout field from
 * views in the inflated root, and unbind clears them again. This binder holds a strong reference
 * to the fragment until unbind nulls it, and a second unbind throws.
 */
package com.lt.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class FaultMangementFragment_ViewBinding implements Unbinder {
  private FaultMangementFragment target;

  @UiThread
  public FaultMangementFragment_ViewBinding(FaultMangementFragment target, View source) {
    this.target = target;

    // mRvTitle and mRvContent come from different ids, rv_title and rv_content. Swapping the ids
    // would swap which list each field drives.
    target.mRvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'mRvTitle'", RecyclerView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sma, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultMangementFragment target = this.target;
    // Guards against a repeat call: the first unbind nulls target just below, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTitle = null;
    target.mRvContent = null;
    target.refreshLayout = null;
  }
}
