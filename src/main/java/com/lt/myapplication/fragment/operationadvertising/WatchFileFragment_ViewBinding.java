/*
 * Binding class in the form ButterKnife generates: the constructor finds rv_content in the
 * inflated view and sets the fragment's mRvContent, throwing if it is absent. unbind nulls the
 * field and drops the target, so unbinding twice throws IllegalStateException.
 */
package com.lt.myapplication.fragment.operationadvertising;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class WatchFileFragment_ViewBinding implements Unbinder {
  private WatchFileFragment target;

  @UiThread
  public WatchFileFragment_ViewBinding(WatchFileFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}
