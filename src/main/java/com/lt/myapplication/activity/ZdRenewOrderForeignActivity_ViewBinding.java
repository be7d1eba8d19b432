/*
 * Binds the activity's annotated fields to views found by id under a root view, and routes clicks
 * on the search icon and the four filter buttons to onViewClicked. The views that get click
 * listeners are kept in private fields so unbind can detach them. unbind nulls every field it set
 * and removes the listeners. It can run only once per instance.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ZdRenewOrderForeignActivity_ViewBinding implements Unbinder {
  private ZdRenewOrderForeignActivity target;

  private View ivSearchView;
  private View btAllView;
  private View btNoView;
  private View btYesView;
  private View btPayView;

  @UiThread
  public ZdRenewOrderForeignActivity_ViewBinding(ZdRenewOrderForeignActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the window's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZdRenewOrderForeignActivity_ViewBinding(final ZdRenewOrderForeignActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with a message built from this description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // Kept so unbind can remove the listener from this exact view.
    ivSearchView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds the view and checks its type in one step; these views get no click listener.
    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", EditText.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_all, "field 'btAll' and method 'onViewClicked'");
    target.btAll = Utils.castView(view, R.id.bt_all, "field 'btAll'", Button.class);
    btAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_no, "field 'btNo' and method 'onViewClicked'");
    target.btNo = Utils.castView(view, R.id.bt_no, "field 'btNo'", Button.class);
    btNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yes, "field 'btYes' and method 'onViewClicked'");
    target.btYes = Utils.castView(view, R.id.bt_yes, "field 'btYes'", Button.class);
    btYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The id refreshLayout_xq is bound to the field refreshLayout, so the field name differs from
    // the id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZdRenewOrderForeignActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call fails fast instead of
    // clearing again.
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

    // Removing the listeners drops their references to the activity.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btAllView.setOnClickListener(null);
    btAllView = null;
    btNoView.setOnClickListener(null);
    btNoView = null;
    btYesView.setOnClickListener(null);
    btYesView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
  }
}
