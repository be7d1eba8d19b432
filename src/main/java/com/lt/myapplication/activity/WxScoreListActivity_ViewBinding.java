/*
 * Assigns WxScoreListActivity's score list, refresh layout, toolbar, title and search views, and
 * routes taps on five views to onViewClicked. btn_code, btn_coffee and tv_tg are both activity
 * fields and click sources, so each is found once and then cast; iv_search and iv_close are click
 * sources only. Each clicked view is also kept in a holder field that unbind uses to detach its
 * listener after nulling the activity's fields.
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

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class WxScoreListActivity_ViewBinding implements Unbinder {
  private WxScoreListActivity target;

  /**
   * Holders for the five clicked views, set in the constructor and cleared in unbind.
   */
  private View btn_codeView;

  private View btn_coffeeView;

  private View iv_searchView;

  private View iv_closeView;

  private View tv_tgView;

  @UiThread
  public WxScoreListActivity_ViewBinding(WxScoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxScoreListActivity_ViewBinding(final WxScoreListActivity target, View source) {
    this.target = target;

    View view;
    target.rv_score = Utils.findRequiredViewAsType(source, R.id.rv_score, "field 'rv_score'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // One lookup serves both the field and the listener: findRequiredView throws if btn_code is
    // missing, then castView throws if it is not a TextView, each using the description in its
    // message.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'onViewClicked'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", TextView.class);
    btn_codeView = view;
    // All five listeners call the same onViewClicked, which must tell the views apart by the view
    // passed in; debouncing drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coffee, "field 'btn_coffee' and method 'onViewClicked'");
    target.btn_coffee = Utils.castView(view, R.id.btn_coffee, "field 'btn_coffee'", TextView.class);
    btn_coffeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_search and iv_close get no activity field, so their holders are the only references this
    // binding keeps to them.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    iv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    iv_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tg, "field 'tv_tg' and method 'onViewClicked'");
    target.tv_tg = Utils.castView(view, R.id.tv_tg, "field 'tv_tg'", TextView.class);
    tv_tgView = view;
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
    WxScoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Throws on a second unbind, because the first one already set target to null.
    this.target = null;

    target.rv_score = null;
    target.refreshLayout = null;
    target.toolbar = null;
    target.toolbar_title = null;
    // Fields are cleared in a different order than they were assigned; the order has no effect,
    // since each is only set to null.
    target.btn_coffee = null;
    target.btn_code = null;
    target.rl_search = null;
    target.et_search = null;
    target.tv_tg = null;

    // Each listener is replaced with null so the view stops referring to the activity through the
    // anonymous listener.
    btn_codeView.setOnClickListener(null);
    btn_codeView = null;
    btn_coffeeView.setOnClickListener(null);
    btn_coffeeView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    tv_tgView.setOnClickListener(null);
    tv_tgView = null;
  }
}
