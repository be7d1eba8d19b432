/*
 * Binding class in the form ButterKnife generates: the constructor looks up rv_content and assigns
 * it to the fragment's mRvContent, failing if it is missing. unbind nulls that field and clears
 * the stored target, so a second unbind throws IllegalStateException.
 */
package com.lt.myapplication.fragment.operationadvertising;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class UpdateApkFragment_ViewBinding implements Unbinder {
  private UpdateApkFragment target;

  @UiThread
  public UpdateApkFragment_ViewBinding(UpdateApkFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateApkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}
