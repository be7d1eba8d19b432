/*
 * Binds Main6ScreenOnFragment's expandableListView to the required R.id.exlv view in the given
 * layout, and nulls that field on unbind.
 */
package com.lt.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main6ScreenOnFragment_ViewBinding implements Unbinder {
  private Main6ScreenOnFragment target;

  @UiThread
  public Main6ScreenOnFragment_ViewBinding(Main6ScreenOnFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.exlv, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main6ScreenOnFragment target = this.target;
    // Once target has been cleared, a repeat unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
