/*
 * Finds the RecyclerView with id mRecyclerView in the inflated root and stores it in
 * SalesQAFilterFragment.mRecyclerView, and unbind nulls it. Only one unbind is allowed, because
 * the first clears target.
 */
package com.lt.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class SalesQAFilterFragment_ViewBinding implements Unbinder {
  private SalesQAFilterFragment target;

  @UiThread
  public SalesQAFilterFragment_ViewBinding(SalesQAFilterFragment target, View source) {
    this.target = target;

    // Binding fails at once if the layout lacks this id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesQAFilterFragment target = this.target;
    // Throws on a repeat unbind, since target is cleared just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
