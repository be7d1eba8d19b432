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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds 14 view fields of SalesQAActivity from the layout it inflates and routes clicks on 2 views
 * to onClick; unbind undoes it.
 */
public class SalesQAActivity_ViewBinding implements Unbinder {
  private SalesQAActivity target;

  private View iv_clearView;

  private View ll_dialogView;

  @UiThread
  public SalesQAActivity_ViewBinding(SalesQAActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesQAActivity_ViewBinding(final SalesQAActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    iv_clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dialog, "field 'mLlDialog' and method 'onClick'");
    target.mLlDialog = Utils.castView(view, R.id.ll_dialog, "field 'mLlDialog'", LinearLayout.class);
    ll_dialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvSalesQsList = Utils.findRequiredViewAsType(source, R.id.rv_sales_qs_list, "field 'mRvSalesQsList'", RecyclerView.class);
    target.mRefreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'mRefreshLayoutXq'", SmartRefreshLayout.class);
    target.mTvBigClass = Utils.findRequiredViewAsType(source, R.id.tv_big_class, "field 'mTvBigClass'", TextView.class);
    target.mLlBig = Utils.findRequiredViewAsType(source, R.id.ll_big, "field 'mLlBig'", LinearLayout.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvSmallClass = Utils.findRequiredViewAsType(source, R.id.tv_small_class, "field 'mTvSmallClass'", TextView.class);
    target.mLlSmall = Utils.findRequiredViewAsType(source, R.id.ll_small, "field 'mLlSmall'", LinearLayout.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesQAActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    iv_clearView.setOnClickListener(null);
    iv_clearView = null;
    ll_dialogView.setOnClickListener(null);
    ll_dialogView = null;
  }
}
