/*
 * Stores UpdateFileActivity's SlidingTabLayout, toolbar, NoSrcollViewPage pager and title text
 * from a root view in the activity's fields, and sets them to null on unbind; no click handlers
 * are set.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lt.myapplication.view.NoSrcollViewPage;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class UpdateFileActivity_ViewBinding implements Unbinder {
  private UpdateFileActivity target;

  @UiThread
  public UpdateFileActivity_ViewBinding(UpdateFileActivity target) {
    // Roots the lookups at the window decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateFileActivity_ViewBinding(UpdateFileActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // type differs.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", NoSrcollViewPage.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateFileActivity target = this.target;
    // A null target marks the bindings as already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.toolbar = null;
    target.viewPage = null;
    target.toolbar_title = null;
  }
}
