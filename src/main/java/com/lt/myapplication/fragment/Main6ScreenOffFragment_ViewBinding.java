/*
 * Binds Main6ScreenOffFragment's expandableListView to the R.id.exlv view, which must be present
 * in the given layout, and clears that field again on unbind.
 */
package com.lt.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main6ScreenOffFragment_ViewBinding implements Unbinder {
  private Main6ScreenOffFragment target;

  @UiThread
  public Main6ScreenOffFragment_ViewBinding(Main6ScreenOffFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.exlv, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main6ScreenOffFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
