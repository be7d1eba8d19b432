/*
 * Copies CommodityActivity's tab layout, view pager and toolbar from the layout into its fields,
 * and clears those fields on unbind.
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

public class CommodityActivity_ViewBinding implements Unbinder {
  private CommodityActivity target;

  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityActivity_ViewBinding(CommodityActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing view or a view of another type fails at bind
    // time.
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
    target.main_viewPage = Utils.findRequiredViewAsType(source, R.id.main_viewPage, "field 'main_viewPage'", NoSrcollViewPage.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityActivity target = this.target;
    // Only one unbind is allowed; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_tabLayout = null;
    target.main_viewPage = null;
    target.toolbar = null;
  }
}
