/*
 * Binds ApkVersionFragment's expandable list: the constructor looks up the required view with id
 * exlv and stores it in the fragment, and unbind clears that field and the stored target, throwing
 * IllegalStateException if it is called a second time.
 */
package com.lt.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ApkVersionFragment_ViewBinding implements Unbinder {
  private ApkVersionFragment target;

  @UiThread
  public ApkVersionFragment_ViewBinding(ApkVersionFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.exlv, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApkVersionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
