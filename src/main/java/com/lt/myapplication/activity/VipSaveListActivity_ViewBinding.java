/*
 * Connects the activity's view fields to views in its layout by id, and clears them again on
 * unbind. The one-argument constructor searches from the window's decor view. Each lookup uses a
 * required-view helper that is given the field name for its error text. unbind may run only once
 * per instance.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class VipSaveListActivity_ViewBinding implements Unbinder {
  private VipSaveListActivity target;

  public VipSaveListActivity_ViewBinding(VipSaveListActivity target) {
    // Delegates with the whole window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public VipSaveListActivity_ViewBinding(VipSaveListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field refreshLayout is bound to the view with id refreshLayout_xq.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'recyclerView'", RecyclerView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
  }

  @Override
  public void unbind() {
    VipSaveListActivity target = this.target;
    // target is cleared on the first call, so a second unbind on the same instance throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tv_code = null;
  }
}
