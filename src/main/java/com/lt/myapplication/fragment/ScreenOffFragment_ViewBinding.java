/*
 * Binds the ExpandableListView field of ScreenOffFragment for ButterKnife and sets it to null on
 * unbind.
 */
package com.lt.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ScreenOffFragment_ViewBinding implements Unbinder {
  private ScreenOffFragment target;

  @UiThread
  public ScreenOffFragment_ViewBinding(ScreenOffFragment target, View source) {
    this.target = target;

    // Throws if R.id.exlv is missing or is not an ExpandableListView.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.exlv, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenOffFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
