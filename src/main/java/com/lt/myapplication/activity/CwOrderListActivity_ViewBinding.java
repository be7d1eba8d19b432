/*
 * Connects CwOrderListActivity to its layout in one pass. The constructor looks up each view by id
 * and writes it into the activity. For the search and close icons it also installs listeners and
 * keeps the raw views here. unbind must come after construction and only once: it clears the
 * activity's fields first and then detaches the two listeners through the kept views.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds 8 view fields of CwOrderListActivity from the layout it inflates and routes clicks on 2
 * views to onViewClicked; unbind undoes it.
 */
public class CwOrderListActivity_ViewBinding implements Unbinder {
  private CwOrderListActivity target;

  /**
   * Held by the binding, not the activity, so unbind can still reach the view to remove its
   * listener after the activity field is nulled.
   */
  private View iv_closeView;

  private View iv_searchView;

  @UiThread
  public CwOrderListActivity_ViewBinding(CwOrderListActivity target) {
    // Rooting the search at the decor view covers the whole window, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CwOrderListActivity_ViewBinding(final CwOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The raw View is taken first so it can get a listener; castView then checks that it is an
    // ImageView before it is stored in ivSearch.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    iv_searchView = view;
    // Butter Knife's debouncing listener ignores any click that arrives before the main thread
    // runs the re-enable posted by the previous click, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
    target.refreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayoutXq'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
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
    CwOrderListActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.rlSearch = null;
    target.rvSaleList = null;
    target.refreshLayoutXq = null;
    target.ivClose = null;

    // Detaching removes the anonymous listeners, which capture the activity, from the views.
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
  }
}
