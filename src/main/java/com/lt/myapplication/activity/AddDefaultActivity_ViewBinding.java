/*
 * Assigns AddDefaultActivity's content list, refresh layout, toolbar and title view from its
 * layout, and nulls them in unbind. No listeners are involved.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AddDefaultActivity_ViewBinding implements Unbinder {
  private AddDefaultActivity target;

  @UiThread
  public AddDefaultActivity_ViewBinding(AddDefaultActivity target) {
    // Searches the window's decor view, which requires the content view to be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDefaultActivity_ViewBinding(AddDefaultActivity target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    // The field is typed as the concrete SmartRefreshLayout, so the view under refreshLayout must
    // be that class or the cast check throws.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDefaultActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
  }
}
