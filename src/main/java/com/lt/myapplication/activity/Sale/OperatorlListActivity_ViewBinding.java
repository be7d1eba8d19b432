/*
 * Stores eight views of OperatorlListActivity, including the search box and its search and clear
 * icons. One shared debounced listener is then placed on two of them. The listener is set on the
 * activity's own fields, so those fields must be filled first. unbind may run once and only nulls
 * the eight fields.
 */
package com.lt.myapplication.activity.Sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds OperatorlListActivity's views; clear and confirm go to onClick.
 */
public class OperatorlListActivity_ViewBinding implements Unbinder {
  private OperatorlListActivity target;

  @UiThread
  public OperatorlListActivity_ViewBinding(OperatorlListActivity target) {
    // Views are searched under the decor view, after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperatorlListActivity_ViewBinding(final OperatorlListActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTvScreening = Utils.findRequiredViewAsType(source, R.id.tv_screening, "field 'mTvScreening'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // mIvSearch is bound as a field only; this class gives it no click listener.
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    // A single listener instance serves both views, so onClick tells them apart by the view passed
    // as p0.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // This dereferences the activity fields assigned above. Moving these calls before the lookups
    // at mTvScreening and mIvClear would throw a NullPointerException.
    target.mIvClear.setOnClickListener(click);
    target.mTvScreening.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperatorlListActivity target = this.target;
    // A second call throws, because target was cleared by the first.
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
  }
}
