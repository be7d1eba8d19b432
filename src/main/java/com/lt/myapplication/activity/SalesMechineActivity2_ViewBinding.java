/*
 * Finds eleven views of SalesMechineActivity2 by id and stores them in the activity's fields. It
 * also routes clicks on four more views to the activity's single onClick method. The constructor
 * does all the work at once and keeps its own references to the clickable views, so that unbind
 * can detach their listeners later. unbind nulls every bound field and the target, and it may run
 * only once. Each lookup fails at bind time when the id is missing or the view is of another type,
 * and the error message names the field or method concerned.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class SalesMechineActivity2_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here means the bindings are gone; unbind checks this to refuse a
   * second call.
   */
  private SalesMechineActivity2 target;

  /**
   * Held only so unbind can remove the click listener; the activity itself has no field for this
   * view.
   */
  private View iv_closeView;

  private View iv_searchView;

  /**
   * Same View instance as target.li_firstTime; it is kept separately so unbind can still reach it
   * after the target's field is nulled.
   */
  private View li_firstTimeView;

  private View li_lastTimeView;

  @UiThread
  public SalesMechineActivity2_ViewBinding(SalesMechineActivity2 target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesMechineActivity2_ViewBinding(final SalesMechineActivity2 target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order and stop at the first missing or mistyped view, which leaves the
    // target partly bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.main_tabLayout2 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout2, "field 'main_tabLayout2'", TabLayout.class);
    target.rl_searchName = Utils.findRequiredViewAsType(source, R.id.rl_searchName, "field 'rl_searchName'", RelativeLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
    target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
    // iv_close and iv_search are never stored on the activity; they only forward clicks, and their
    // ids tell onClick which one was tapped.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    iv_closeView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been dispatched, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    iv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // li_firstTime is both stored on the activity and wired to onClick, so one lookup serves both
    // and the view is then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'li_firstTime' and method 'onClick'");
    target.li_firstTime = Utils.castView(view, R.id.li_firstTime, "field 'li_firstTime'", LinearLayout.class);
    li_firstTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as li_firstTime: one lookup is stored on the activity and also forwards its
    // clicks.
    view = Utils.findRequiredView(source, R.id.li_lastTime, "field 'li_lastTime' and method 'onClick'");
    target.li_lastTime = Utils.castView(view, R.id.li_lastTime, "field 'li_lastTime'", LinearLayout.class);
    li_lastTimeView = view;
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
    SalesMechineActivity2 target = this.target;
    // A second unbind throws rather than silently succeeding, because the fields it would clear
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips even if a later step
    // throws.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.rv_sale_list = null;
    target.refreshLayout = null;
    target.main_tabLayout2 = null;
    target.rl_searchName = null;
    target.tv_num = null;
    target.et_search = null;
    target.li_firstTime = null;
    target.tv_firstTime = null;
    target.li_lastTime = null;
    target.tv_lastTime = null;

    // Removing each listener drops the anonymous class that captured the activity, so the view no
    // longer keeps the activity reachable.
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    li_firstTimeView.setOnClickListener(null);
    li_firstTimeView = null;
    li_lastTimeView.setOnClickListener(null);
    li_lastTimeView = null;
  }
}
