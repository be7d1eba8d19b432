/*
 * Stores seven views in AdvertisingActivity and wires six clickable views to its single
 * onViewClicked. Three of the clickable views (tv_all, tv_tg, tv_wtg) are also stored as TextView
 * fields. The other three (iv_search, tv_add, iv_close) only get listeners. Each clickable view is
 * also kept here, so unbind can null the seven activity fields and then detach all six listeners.
 * Adding a clickable view means a new holder field, a lookup with a listener, and a matching pair
 * of lines in unbind.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lt.myapplication.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  /**
   * One holder per clickable view; unbind needs them even for views the activity also stores.
   */
  private View tv_allView;

  private View tv_tgView;

  private View tv_wtgView;

  private View iv_searchView;

  private View tv_addView;

  private View iv_closeView;

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The quoted strings only label the field in the exception thrown when a lookup fails.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The layout must hold the custom MyRecyclerView here, not a plain RecyclerView, or the type
    // check throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
    // A single lookup serves both the field and the listener. castView then throws if the view
    // under tv_all is not a TextView, and the description string names both uses in that error.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tv_allView = view;
    // Every handler passes the clicked view on, so onViewClicked must dispatch on its id; all six
    // share the debounce, so one tap blocks the others until the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tg, "field 'tv_tg' and method 'onViewClicked'");
    target.tv_tg = Utils.castView(view, R.id.tv_tg, "field 'tv_tg'", TextView.class);
    tv_tgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wtg, "field 'tv_wtg' and method 'onViewClicked'");
    target.tv_wtg = Utils.castView(view, R.id.tv_wtg, "field 'tv_wtg'", TextView.class);
    tv_wtgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_search, tv_add and iv_close have no activity field; only the holders here refer to them.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    iv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tv_addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    iv_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.toolbar = null;
    // The seven activity fields are cleared in declaration order; order does not matter here, only
    // that all seven assigned above are cleared.
    target.tv_all = null;
    target.tv_tg = null;
    target.tv_wtg = null;
    target.etSearch = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // All six listeners are detached before their holders are dropped, so none of the views keeps
    // a reference to the activity.
    tv_allView.setOnClickListener(null);
    tv_allView = null;
    tv_tgView.setOnClickListener(null);
    tv_tgView = null;
    tv_wtgView.setOnClickListener(null);
    tv_wtgView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    tv_addView.setOnClickListener(null);
    tv_addView = null;
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
  }
}
