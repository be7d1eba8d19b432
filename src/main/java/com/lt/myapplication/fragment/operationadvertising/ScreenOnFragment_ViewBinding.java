/*
 * Binding class in the form ButterKnife generates: the constructor looks up rv_content in the
 * inflated view and assigns it to the fragment's mRvContent, and it fails if the view is missing.
 * unbind nulls that field and drops the target, so a second unbind throws.
 */
package com.lt.myapplication.fragment.operationadvertising;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ScreenOnFragment_ViewBinding implements Unbinder {
  private ScreenOnFragment target;

  @UiThread
  public ScreenOnFragment_ViewBinding(ScreenOnFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenOnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}
