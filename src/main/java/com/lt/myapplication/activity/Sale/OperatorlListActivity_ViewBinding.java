package com.lt.myapplication.activity.Sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds 8 view fields of OperatorlListActivity from the layout it inflates and routes clicks on 2
 * views to onClick; unbind undoes it.
 */
public class OperatorlListActivity_ViewBinding implements Unbinder {
  private OperatorlListActivity target;

  private View iv_clearView;

  private View tv_screeningView;

  @UiThread
  public OperatorlListActivity_ViewBinding(OperatorlListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperatorlListActivity_ViewBinding(final OperatorlListActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_screening, "field 'mTvScreening' and method 'onClick'");
    target.mTvScreening = Utils.castView(view, R.id.tv_screening, "field 'mTvScreening'", TextView.class);
    tv_screeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    OperatorlListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mEtSearch = null;
    target.mTvScreening = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mIvSearch = null;
    target.mIvClear = null;

    iv_clearView.setOnClickListener(null);
    iv_clearView = null;
    tv_screeningView.setOnClickListener(null);
    tv_screeningView = null;
  }
}
