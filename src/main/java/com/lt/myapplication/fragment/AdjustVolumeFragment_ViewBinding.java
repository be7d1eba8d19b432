/*
 * Binds AdjustVolumeFragment's expandable list field to the view with id exlv in the given root,
 * throwing an exception if that view is missing or has the wrong type. unbind nulls both that
 * field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.lt.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AdjustVolumeFragment_ViewBinding implements Unbinder {
  private AdjustVolumeFragment target;

  @UiThread
  public AdjustVolumeFragment_ViewBinding(AdjustVolumeFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.exlv, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustVolumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
