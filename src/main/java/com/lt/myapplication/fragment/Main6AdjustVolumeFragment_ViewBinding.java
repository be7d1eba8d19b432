/*
 * Binds the expandable list by id into the fragment's field, throwing if the view is missing or of
 * the wrong type. unbind clears that field and its target, and a second call throws
 * IllegalStateException.
 */
package com.lt.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main6AdjustVolumeFragment_ViewBinding implements Unbinder {
  private Main6AdjustVolumeFragment target;

  @UiThread
  public Main6AdjustVolumeFragment_ViewBinding(Main6AdjustVolumeFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.exlv, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main6AdjustVolumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
