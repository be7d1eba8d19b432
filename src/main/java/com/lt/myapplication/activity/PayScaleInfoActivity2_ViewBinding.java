/*
 * Connects PayScaleInfoActivity2's bound fields to views found by id under a root view, and sends
 * clicks on the two date rows to onViewClicked, which opens the date picker. ButterKnife.bind in
 * the activity's onCreate creates it. The constructor fills sixteen view-only fields plus the two
 * date rows. unbind, called once, nulls all eighteen fields and removes the two click listeners.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class PayScaleInfoActivity2_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind then throws.
   */
  private PayScaleInfoActivity2 target;

  /**
   * Kept only so unbind can detach the listeners on the two date rows.
   */
  private View li_firstTimeView;

  private View li_lastTimeView;

  @UiThread
  public PayScaleInfoActivity2_ViewBinding(PayScaleInfoActivity2 target) {
    // Uses the decor view, so setContentView must already have run, as onCreate does before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayScaleInfoActivity2_ViewBinding(final PayScaleInfoActivity2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is the wrong class. Every one of these
    // ids must therefore exist in activity_pay_scale_info, or the activity's onCreate fails at
    // bind.
    target.rv_mainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rv_mainmenu'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tvFirstTime'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tvLastTime'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.cl1 = Utils.findRequiredViewAsType(source, R.id.cl1, "field 'cl1'", ConstraintLayout.class);
    target.mainTabLayout1 = Utils.findRequiredViewAsType(source, R.id.mainTabLayout1, "field 'mainTabLayout1'", TabLayout.class);
    target.tvC1 = Utils.findRequiredViewAsType(source, R.id.tv_c1, "field 'tvC1'", TextView.class);
    target.tvC2 = Utils.findRequiredViewAsType(source, R.id.tv_c2, "field 'tvC2'", TextView.class);
    target.tvC3 = Utils.findRequiredViewAsType(source, R.id.tv_c3, "field 'tvC3'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    // Both date rows call the same onViewClicked, which tells them apart by view id to set
    // position to 1 or 2.
    view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'liFirstTime' and method 'onViewClicked'");
    target.liFirstTime = Utils.castView(view, R.id.li_firstTime, "field 'liFirstTime'", LinearLayout.class);
    li_firstTimeView = view;
    // Debounced: a repeat tap before the main thread resets the shared state is dropped, so one
    // double tap does not show the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_lastTime, "field 'liLastTime' and method 'onViewClicked'");
    target.liLastTime = Utils.castView(view, R.id.li_lastTime, "field 'liLastTime'", LinearLayout.class);
    li_lastTimeView = view;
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
    PayScaleInfoActivity2 target = this.target;
    // Clearing target first makes any later unbind throw rather than write to a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields set by the constructor are nulled, including the two date rows.
    target.rv_mainmenu = null;
    target.toolbar_title = null;
    target.refreshLayout = null;
    target.tvFirstTime = null;
    target.tvLastTime = null;
    target.liFirstTime = null;
    target.liLastTime = null;
    target.tv2 = null;
    target.cl1 = null;
    target.mainTabLayout1 = null;
    target.tvC1 = null;
    target.tvC2 = null;
    target.tvC3 = null;
    target.rlSearch = null;
    target.toolbar = null;
    target.tv1 = null;
    target.tv11 = null;
    target.view1 = null;

    // Removing the listeners stops the two rows from holding the activity through the captured
    // target.
    li_firstTimeView.setOnClickListener(null);
    li_firstTimeView = null;
    li_lastTimeView.setOnClickListener(null);
    li_lastTimeView = null;
  }
}
