/*
 * Butter Knife binding for Replenishment1Activity. It fills the toolbar, refresh layout, list,
 * title, the tv_code and tv_user texts and the rlTop header from the source view, and attaches no
 * listeners. unbind, allowed once, nulls the same seven fields.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Replenishment1Activity_ViewBinding implements Unbinder {
  private Replenishment1Activity target;

  @UiThread
  public Replenishment1Activity_ViewBinding(Replenishment1Activity target) {
    // Without an explicit source the lookup runs under the window's decor view, after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Replenishment1Activity_ViewBinding(Replenishment1Activity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field refreshLayout is read from the id refreshLayout_xq, not from refreshLayout, so
    // that is the id the layout has to use.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_mainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rv_mainmenu'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    // rlTop must be a RelativeLayout in the layout; any other class makes this lookup throw.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Replenishment1Activity target = this.target;
    // unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_mainmenu = null;
    target.toolbar_title = null;
    target.tv_code = null;
    target.tv_user = null;
    target.rlTop = null;
  }
}
