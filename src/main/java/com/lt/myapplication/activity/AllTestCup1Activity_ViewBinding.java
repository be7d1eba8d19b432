/*
 * Binds AllTestCup1Activity's toolbar, search box, date rows, count label, list and refresh layout
 * to its fields. Taps on the close icon, the search icon and both date rows all go to
 * onViewClicked. Lookups run under the constructor's root view and throw when an id is missing or
 * has another type. The four clickable views are kept here so unbind can remove their listeners
 * after nulling the activity's fields, and unbind may run only once.
 */
package com.lt.myapplication.activity;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AllTestCup1Activity_ViewBinding implements Unbinder {
  private AllTestCup1Activity target;

  private View iv_closeView;

  private View iv_searchView;

  private View li_firstTimeView;

  private View li_lastTimeView;

  @UiThread
  public AllTestCup1Activity_ViewBinding(AllTestCup1Activity target) {
    // The root is the window's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTestCup1Activity_ViewBinding(final AllTestCup1Activity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlSearchName = Utils.findRequiredViewAsType(source, R.id.rl_search_name, "field 'rlSearchName'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tvFirstTime'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tvLastTime'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_orderList, "field 'rvOrderList'", RecyclerView.class);
    target.refreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayoutXq'", SmartRefreshLayout.class);
    target.liAll = Utils.findRequiredViewAsType(source, R.id.li_all, "field 'liAll'", LinearLayout.class);
    // The close and search icons get a listener here as well as a field, so onViewClicked must
    // handle their ids too.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    iv_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    iv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'liFirstTime' and method 'onViewClicked'");
    // li_firstTime is cast to RelativeLayout, so the layout must use a RelativeLayout, or a
    // subclass of it, under that id, or the cast throws.
    target.liFirstTime = Utils.castView(view, R.id.li_firstTime, "field 'liFirstTime'", RelativeLayout.class);
    li_firstTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // All four listeners call the same onViewClicked, which has to branch on p0's id.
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
    AllTestCup1Activity target = this.target;
    // A second unbind throws here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rlSearchName = null;
    target.tv1 = null;
    target.liFirstTime = null;
    target.tvFirstTime = null;
    target.liLastTime = null;
    target.tvLastTime = null;
    target.rlSearch = null;
    target.ivClose = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.tvNum = null;
    target.rvOrderList = null;
    target.refreshLayoutXq = null;
    target.liAll = null;

    // The views come from this class's own fields, because target's fields are already null.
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
