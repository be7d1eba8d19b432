/*
 * Looks up the views of an AllTestCup3Activity layout by resource id, stores them in the
 * activity's fields, and sends clicks on the two time rows to the activity's onViewClicked; unbind
 * later reverses all of it. Build it on the UI thread after the layout is in place, because every
 * lookup is required and throws when an id is missing or the view has the wrong type. The two
 * private View fields hold the clickable rows, so unbind can still detach their listeners after
 * the activity's own fields are nulled.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AllTestCup3Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AllTestCup3Activity target;

  private View li_firstTimeView;

  private View li_lastTimeView;

  @UiThread
  public AllTestCup3Activity_ViewBinding(AllTestCup3Activity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTestCup3Activity_ViewBinding(final AllTestCup3Activity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
    target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_orderList, "field 'rvOrderList'", RecyclerView.class);
    target.refreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayoutXq'", SmartRefreshLayout.class);
    // The row is both a field and a click target, so it is fetched once as a plain View, cast for
    // the activity field, and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'liFirstTime' and method 'onViewClicked'");
    target.liFirstTime = Utils.castView(view, R.id.li_firstTime, "field 'liFirstTime'", RelativeLayout.class);
    li_firstTimeView = view;
    // Both rows call the same onViewClicked with the clicked view; the debouncing base class
    // ignores a second click that arrives in the same burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_lastTime, "field 'liLastTime' and method 'onViewClicked'");
    target.liLastTime = Utils.castView(view, R.id.li_lastTime, "field 'liLastTime'", RelativeLayout.class);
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
    AllTestCup3Activity target = this.target;
    // A second unbind throws rather than passing silently, because target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.liFirstTime = null;
    target.tv_firstTime = null;
    target.liLastTime = null;
    target.tv_lastTime = null;
    target.etSearch = null;
    target.tvNum = null;
    target.rvOrderList = null;
    target.refreshLayoutXq = null;

    // The anonymous listener holds the activity, so the listener is removed to stop the view from
    // keeping the activity reachable.
    li_firstTimeView.setOnClickListener(null);
    li_firstTimeView = null;
    li_lastTimeView.setOnClickListener(null);
    li_lastTimeView = null;
  }
}
