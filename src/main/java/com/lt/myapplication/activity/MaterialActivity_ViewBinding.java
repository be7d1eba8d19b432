/*
 * Binds a MaterialActivity's tab strip, pager and toolbar from a root view into the activity's
 * fields, and clears them again on unbind. There are no click handlers, so binding is only field
 * assignment.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.lt.myapplication.view.NoSrcollViewPage;

public class MaterialActivity_ViewBinding implements Unbinder {
  private MaterialActivity target;

  @UiThread
  public MaterialActivity_ViewBinding(MaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialActivity_ViewBinding(MaterialActivity target, View source) {
    this.target = target;

    // Each lookup casts to the stated type. A missing id, or a view of another type, fails here at
    // bind time with the field name in the message, not later as a null field.
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
    target.main_viewPage = Utils.findRequiredViewAsType(source, R.id.main_viewPage, "field 'main_viewPage'", NoSrcollViewPage.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_tabLayout = null;
    target.main_viewPage = null;
    target.toolbar = null;
  }
}
