/*
 * Connects ZdPayActivity's view fields to its layout and routes clicks on tv_pay to the activity's
 * onViewClicked. Construction looks up each required view under the source, which by default is
 * the window's decor view. It then attaches a debouncing click listener to tv_pay. Unbind clears
 * the fields, detaches that listener and drops the stored view; it must follow construction and
 * run once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ZdPayActivity_ViewBinding implements Unbinder {
  private ZdPayActivity target;

  /**
   * Keeps the clickable view so unbind can still remove its listener after the activity's own
   * tvPay field has been nulled.
   */
  private View tv_payView;

  @UiThread
  public ZdPayActivity_ViewBinding(ZdPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZdPayActivity_ViewBinding(final ZdPayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.imgPayCode = Utils.findRequiredViewAsType(source, R.id.img_pay_code, "field 'imgPayCode'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.llImg, "field 'llImg'", LinearLayout.class);
    // The lookup and the cast are split so that the same View can be stored for listener removal
    // and cast for the field. The error text names both the field and the method that depend on
    // the view.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tv_payView = view;
    // The debouncing listener collapses clicks that arrive in quick succession into one call of
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter rather than this.target, so it
        // keeps calling the same activity until it is removed below.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZdPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.imgPayCode = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvTime = null;
    target.tvPay = null;
    target.tvNeedPay = null;
    target.rl1 = null;
    target.view2 = null;
    target.llImg = null;

    // Removing the listener drops the view's reference to the anonymous class, and through it to
    // the activity.
    tv_payView.setOnClickListener(null);
    tv_payView = null;
  }
}
