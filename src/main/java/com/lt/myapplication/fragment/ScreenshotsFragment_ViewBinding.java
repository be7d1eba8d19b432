/*
 * Connects the fragment's expandableListView field to the view with id exlv in the inflated
 * layout, and clears it again on unbind; the constructor fails if that view is missing or is not
 * an ExpandableListView.
 */
package com.lt.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ScreenshotsFragment_ViewBinding implements Unbinder {
  private ScreenshotsFragment target;

  @UiThread
  public ScreenshotsFragment_ViewBinding(ScreenshotsFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.exlv, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenshotsFragment target = this.target;
    // A second unbind throws, since the first one nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
