/*
 * Connects ZdOrderListActivity's view fields to the views in its layout, and disconnects them
 * again on unbind. The constructor looks up each id under a source view, which by default is the
 * activity window's decor view, and assigns the cast result to the matching field on the target.
 * Unbind nulls those same fields and the stored target. Every lookup is required, so the
 * constructor must run after the activity's content view is set, and unbind may run only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ZdOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, then is null; unbind uses that null to
   * detect a second call.
   */
  private ZdOrderListActivity target;

  @UiThread
  public ZdOrderListActivity_ViewBinding(ZdOrderListActivity target) {
    // The decor view is the root of the whole window, so the search covers the full activity
    // layout, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZdOrderListActivity_ViewBinding(ZdOrderListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the given class, and the quoted
    // text names the field in that error. The first failure ends the constructor, so every later
    // field stays unset.
    target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    // The view at swipe_refresh_layout is cast to the RefreshLayout interface, so whatever view
    // sits there must implement it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.mLlBanlance = Utils.findRequiredViewAsType(source, R.id.ll_banlance, "field 'mLlBanlance'", LinearLayout.class);
    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_goodName, "field 'etGoodName'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.mainTabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_TabLayout1, "field 'mainTabLayout1'", TabLayout.class);
    target.mainTabLayout2 = Utils.findRequiredViewAsType(source, R.id.main_TabLayout2, "field 'mainTabLayout2'", TabLayout.class);
    target.mainTabLayout3 = Utils.findRequiredViewAsType(source, R.id.main_TabLayout3, "field 'mainTabLayout3'", TabLayout.class);
    target.mainTabLayout4 = Utils.findRequiredViewAsType(source, R.id.main_TabLayout4, "field 'mainTabLayout4'", TabLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZdOrderListActivity target = this.target;
    // A second call finds target already null and throws here, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views; this binding attached no
    // listeners, so nothing else needs removing.
    target.toolbar_menu = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.mTvBalance = null;
    target.refreshLayout = null;
    target.ivClose = null;
    target.mLlBanlance = null;
    target.etGoodName = null;
    target.ivSearch = null;
    target.mTvAdd = null;
    target.rv_sale_list = null;
    target.mainTabLayout1 = null;
    target.mainTabLayout2 = null;
    target.mainTabLayout3 = null;
    target.mainTabLayout4 = null;
    target.rlSearch = null;
  }
}
