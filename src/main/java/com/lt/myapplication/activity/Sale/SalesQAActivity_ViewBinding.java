/*
 * Looks up each view SalesQAActivity needs by id under a root view, stores it in the activity's
 * fields, and attaches one shared click listener to two of them. unbind reverses the field
 * assignments and may run only once per binding. The activity's onClick must handle both clicked
 * ids.
 */
package com.lt.myapplication.activity.Sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds SalesQAActivity's views; clear and the filter row go to onClick.
 */
public class SalesQAActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; it is null after unbind, which is how a second call is
   * detected.
   */
  private SalesQAActivity target;

  @UiThread
  public SalesQAActivity_ViewBinding(SalesQAActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesQAActivity_ViewBinding(final SalesQAActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type, so the layout must contain all of these views.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mLlDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'mLlDialog'", LinearLayout.class);
    target.mRvSalesQsList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'mRvSalesQsList'", RecyclerView.class);
    target.mRefreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'mRefreshLayoutXq'", SmartRefreshLayout.class);
    target.mTvBigClass = Utils.findRequiredViewAsType(source, R.id.tv_big_class, "field 'mTvBigClass'", TextView.class);
    target.mLlBig = Utils.findRequiredViewAsType(source, R.id.ll_big, "field 'mLlBig'", LinearLayout.class);
    // mView is stored as a plain View, so no type check applies to it.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvSmallClass = Utils.findRequiredViewAsType(source, R.id.tv_small_class, "field 'mTvSmallClass'", TextView.class);
    target.mLlSmall = Utils.findRequiredViewAsType(source, R.id.ll_small, "field 'mLlSmall'", LinearLayout.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // One debouncing listener instance serves both views, and repeat taps that come in quick
    // succession are dropped before they reach onClick.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    target.mIvClear.setOnClickListener(click);
    target.mLlDialog.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesQAActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so later code in the activity must not
    // assume they are set.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mEtSearch = null;
    target.mIvSearch = null;
    target.mIvClear = null;
    target.mLlDialog = null;
    target.mRvSalesQsList = null;
    target.mRefreshLayoutXq = null;
    target.mTvBigClass = null;
    target.mLlBig = null;
    target.mView = null;
    target.mTvSmallClass = null;
    target.mLlSmall = null;
    target.mRlTitle = null;
  }
}
