/*
 * Copies two views from an inflated root into AccountAuditFragment's recyclerView and
 * refreshLayout fields, and unbind clears them. unbind may run only once, because it nulls target
 * before it clears the fields.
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

public class AccountAuditFragment_ViewBinding implements Unbinder {
  private AccountAuditFragment target;

  @UiThread
  public AccountAuditFragment_ViewBinding(AccountAuditFragment target, View source) {
    this.target = target;

    // Throws if R.id.recycler is missing or is not a RecyclerView; the quoted field text names the
    // field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sma, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAuditFragment target = this.target;
    // A second unbind call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
