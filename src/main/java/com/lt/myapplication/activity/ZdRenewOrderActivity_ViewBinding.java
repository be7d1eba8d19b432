/*
 * Connects ZdRenewOrderActivity to its layout: the constructor looks up each view by id, stores it
 * in the activity's fields and sends taps on five clickable views to the activity's single
 * onViewClicked. unbind undoes all of this. The binding lives from the moment the activity's
 * content view exists until teardown. unbind may run only once; afterwards the activity's view
 * fields are null and no tap reaches it.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ZdRenewOrderActivity_ViewBinding implements Unbinder {
  private ZdRenewOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener; the other four View fields below do the
   * same for their buttons.
   */
  private View iv_searchView;

  private View bt_allView;

  private View bt_noView;

  private View bt_yesView;

  private View bt_payView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * every required lookup fails.
   */
  @UiThread
  public ZdRenewOrderActivity_ViewBinding(ZdRenewOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZdRenewOrderActivity_ViewBinding(final ZdRenewOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    // Each clickable view is looked up once as a plain View, cast for the activity field and kept
    // in a binding field for unbind. All five share one handler, so onViewClicked must tell them
    // apart by the id of the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    iv_searchView = view;
    // The debouncing listener ignores any further debounced click, on this or any other view,
    // until the re-enable it posts to the clicked view has run, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_all, "field 'btAll' and method 'onViewClicked'");
    target.btAll = Utils.castView(view, R.id.bt_all, "field 'btAll'", Button.class);
    bt_allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_no, "field 'btNo' and method 'onViewClicked'");
    target.btNo = Utils.castView(view, R.id.bt_no, "field 'btNo'", Button.class);
    bt_noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yes, "field 'btYes' and method 'onViewClicked'");
    target.btYes = Utils.castView(view, R.id.bt_yes, "field 'btYes'", Button.class);
    bt_yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    bt_payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZdRenewOrderActivity target = this.target;
    // A second unbind throws here instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before clearing, so a repeated call hits the check above even if
    // clearing stops part way.
    this.target = null;

    target.ivSearch = null;
    target.etGoodName = null;
    target.ivClose = null;
    target.rlSearch = null;
    target.btAll = null;
    target.btNo = null;
    target.btYes = null;
    target.rlButton = null;
    target.btPay = null;
    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;

    // Listeners are removed as well as references because each anonymous listener captures the
    // activity; a view that outlived it would otherwise keep the activity reachable.
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    bt_allView.setOnClickListener(null);
    bt_allView = null;
    bt_noView.setOnClickListener(null);
    bt_noView = null;
    bt_yesView.setOnClickListener(null);
    bt_yesView = null;
    bt_payView.setOnClickListener(null);
    bt_payView = null;
  }
}
