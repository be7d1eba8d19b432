/*
 * Connects SalesQADetailsActivity's view fields to the views in its layout and routes the two copy
 * buttons' clicks to onViewClicked. The constructor finds each view by id and assigns it to the
 * activity, and unbind reverses this by nulling those fields and removing the click listeners.
 */
package com.lt.myapplication.activity.Sale;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class SalesQADetailsActivity_ViewBinding implements Unbinder {
  private SalesQADetailsActivity target;

  /**
   * Kept so unbind can detach the click listeners it set.
   */
  private View cnCopyView;

  private View enCopyView;

  public SalesQADetailsActivity_ViewBinding(SalesQADetailsActivity target) {
    // Searches from the window's decor view, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SalesQADetailsActivity_ViewBinding(final SalesQADetailsActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception that names the field if the id is missing or the
    // view has another type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvBigClass = Utils.findRequiredViewAsType(source, R.id.tv_big_class, "field 'mTvBigClass'", TextView.class);
    target.mLlBig = Utils.findRequiredViewAsType(source, R.id.ll_big, "field 'mLlBig'", LinearLayout.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTvSmallClass = Utils.findRequiredViewAsType(source, R.id.tv_small_class, "field 'mTvSmallClass'", TextView.class);
    target.mLlSmall = Utils.findRequiredViewAsType(source, R.id.ll_small, "field 'mLlSmall'", LinearLayout.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvCnDescribe = Utils.findRequiredViewAsType(source, R.id.tv_cn_describe, "field 'mTvCnDescribe'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener, so the view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cn_copy, "field 'mTvCnCopy' and method 'onViewClicked'");
    target.mTvCnCopy = Utils.castView(view, R.id.tv_cn_copy, "field 'mTvCnCopy'", TextView.class);
    cnCopyView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession before forwarding
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCnContent = Utils.findRequiredViewAsType(source, R.id.tv_cn_content, "field 'mTvCnContent'", TextView.class);
    target.mTvEnDescribe = Utils.findRequiredViewAsType(source, R.id.tv_en_describe, "field 'mTvEnDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_en_copy, "field 'mTvEnCopy' and method 'onViewClicked'");
    target.mTvEnCopy = Utils.castView(view, R.id.tv_en_copy, "field 'mTvEnCopy'", TextView.class);
    enCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEnContent = Utils.findRequiredViewAsType(source, R.id.tv_en_content, "field 'mTvEnContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesQADetailsActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvBigClass = null;
    target.mLlBig = null;
    target.mView = null;
    target.mTvSmallClass = null;
    target.mLlSmall = null;
    target.mRlTitle = null;
    target.mTvCnDescribe = null;
    target.mTvCnCopy = null;
    target.mTvCnContent = null;
    target.mTvEnDescribe = null;
    target.mTvEnCopy = null;
    target.mTvEnContent = null;

    // Removing the listeners stops them from holding a reference to the activity after unbind.
    cnCopyView.setOnClickListener(null);
    cnCopyView = null;
    enCopyView.setOnClickListener(null);
    enCopyView = null;
  }
}
