/*
 * Fills ApkVersionActivity's expandable list and toolbar fields from its layout and clears them
 * again in unbind; no clicks are bound.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ApkVersionActivity_ViewBinding implements Unbinder {
  private ApkVersionActivity target;

  @UiThread
  public ApkVersionActivity_ViewBinding(ApkVersionActivity target) {
    // The decor view is the search root, so the layout must already be set; a missing id for
    // either view throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApkVersionActivity_ViewBinding(ApkVersionActivity target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApkVersionActivity target = this.target;
    // Because target is nulled before the fields, a second unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.toolbar = null;
  }
}
