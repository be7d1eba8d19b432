/*
 * Binds Main6ScreenshotsFragment's expandableListView to the R.id.exlv view, which must exist in
 * the given layout, and releases that field on unbind.
 */
package com.lt.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main6ScreenshotsFragment_ViewBinding implements Unbinder {
  private Main6ScreenshotsFragment target;

  @UiThread
  public Main6ScreenshotsFragment_ViewBinding(Main6ScreenshotsFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.exlv, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main6ScreenshotsFragment target = this.target;
    // Unbinding twice throws here, because the first unbind has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
