/*
 * Looks up the rv_content view in the inflated layout, assigns it to the fragment's mRvContent
 * field, and clears that field again on unbind.
 */
package com.lt.myapplication.fragment.aftersale;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main6WatchFileFragment_ViewBinding implements Unbinder {
  private Main6WatchFileFragment target;

  @UiThread
  public Main6WatchFileFragment_ViewBinding(Main6WatchFileFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Main6WatchFileFragment target = this.target;
    // Unbinding a second time throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}
