/*
 * Connects a Main6AdjustVolumeFragment's mRvContent field to the rv_content RecyclerView in the
 * inflated layout and clears it again on unbind. The constructor fails if that view is missing.
 * unbind works only once: it drops the target reference, so a second call throws
 * IllegalStateException.
 */
package com.lt.myapplication.fragment.aftersale;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main6AdjustVolumeFragment_ViewBinding implements Unbinder {
  private Main6AdjustVolumeFragment target;

  @UiThread
  public Main6AdjustVolumeFragment_ViewBinding(Main6AdjustVolumeFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Main6AdjustVolumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}
