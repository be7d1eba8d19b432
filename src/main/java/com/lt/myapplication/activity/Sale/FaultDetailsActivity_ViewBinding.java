/*
 * Butter Knife binding for FaultDetailsActivity. It fills the list, refresh layout, toolbar and
 * title fields from the source view, attaches no listeners, and unbind, allowed once, nulls all
 * four.
 */
package com.lt.myapplication.activity.Sale;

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

public class FaultDetailsActivity_ViewBinding implements Unbinder {
  private FaultDetailsActivity target;

  @UiThread
  public FaultDetailsActivity_ViewBinding(FaultDetailsActivity target) {
    // The default search root is the window's decor view, which requires the content view to be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaultDetailsActivity_ViewBinding(FaultDetailsActivity target, View source) {
    this.target = target;

    // The list comes from the id rv, which does not match the field name mRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // Here the view must be the concrete SmartRefreshLayout class; any other implementation at
    // this id fails the cast.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultDetailsActivity target = this.target;
    // unbind throws if called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
  }
}
