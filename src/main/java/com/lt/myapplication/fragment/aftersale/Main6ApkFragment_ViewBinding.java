/*
 * Connects a Main6ApkFragment's mRvContent field to the rv_content RecyclerView of the inflated
 * layout and clears it on unbind. The constructor fails when that view is absent. unbind nulls the
 * target, so calling it a second time throws IllegalStateException.
 */
package com.lt.myapplication.fragment.aftersale;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main6ApkFragment_ViewBinding implements Unbinder {
  private Main6ApkFragment target;

  @UiThread
  public Main6ApkFragment_ViewBinding(Main6ApkFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Main6ApkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}
