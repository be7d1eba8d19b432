/*
 * Connects SignActivity's view fields to views in its layout and removes those links again. The
 * constructor looks up each view by id in the given root and stores it in the activity's field.
 * For iv_wg1 it also keeps the view and attaches a debounced click listener that calls
 * onViewClicked. unbind nulls every field and that listener, and it may run only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private SignActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewIvWg1;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // The single-argument form searches the whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted field name in its message, if the id is
    // missing or has the wrong type, so a layout change fails here rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_machineCode = Utils.findRequiredViewAsType(source, R.id.tv_machineCode, "field 'tv_machineCode'", TextView.class);
    target.tv_machineType = Utils.findRequiredViewAsType(source, R.id.tv_machineType, "field 'tv_machineType'", TextView.class);
    target.tv_machineStart = Utils.findRequiredViewAsType(source, R.id.tv_machineStart, "field 'tv_machineStart'", TextView.class);
    target.tv_machineEnd = Utils.findRequiredViewAsType(source, R.id.tv_machineEnd, "field 'tv_machineEnd'", TextView.class);
    // iv_wg1 is looked up and cast in two steps because the plain view is also needed for the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_wg1, "field 'iv_wg1' and method 'onViewClicked'");
    target.iv_wg1 = Utils.castView(view, R.id.iv_wg1, "field 'iv_wg1'", ImageView.class);
    viewIvWg1 = view;
    // DebouncingOnClickListener drops a second tap that arrives right after the first.
    // SignActivity.initView later replaces this listener when it loads the first photo of the
    // first group.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_wg2 = Utils.findRequiredViewAsType(source, R.id.iv_wg2, "field 'iv_wg2'", ImageView.class);
    target.iv_wg3 = Utils.findRequiredViewAsType(source, R.id.iv_wg3, "field 'iv_wg3'", ImageView.class);
    target.iv_wg4 = Utils.findRequiredViewAsType(source, R.id.iv_wg4, "field 'iv_wg4'", ImageView.class);
    target.iv_wb1 = Utils.findRequiredViewAsType(source, R.id.iv_wb1, "field 'iv_wb1'", ImageView.class);
    target.iv_wb2 = Utils.findRequiredViewAsType(source, R.id.iv_wb2, "field 'iv_wb2'", ImageView.class);
    target.iv_wb3 = Utils.findRequiredViewAsType(source, R.id.iv_wb3, "field 'iv_wb3'", ImageView.class);
    target.iv_wb4 = Utils.findRequiredViewAsType(source, R.id.iv_wb4, "field 'iv_wb4'", ImageView.class);
    target.iv_bl1 = Utils.findRequiredViewAsType(source, R.id.iv_bl1, "field 'iv_bl1'", ImageView.class);
    target.iv_bl2 = Utils.findRequiredViewAsType(source, R.id.iv_bl2, "field 'iv_bl2'", ImageView.class);
    target.iv_bl3 = Utils.findRequiredViewAsType(source, R.id.iv_bl3, "field 'iv_bl3'", ImageView.class);
    target.iv_bl4 = Utils.findRequiredViewAsType(source, R.id.iv_bl4, "field 'iv_bl4'", ImageView.class);
    target.rv_czList = Utils.findRequiredViewAsType(source, R.id.rv_czList, "field 'rv_czList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any repeat call.
    this.target = null;

    target.toolbar = null;
    target.tv_machineCode = null;
    target.tv_machineType = null;
    target.tv_machineStart = null;
    target.tv_machineEnd = null;
    target.iv_wg1 = null;
    target.iv_wg2 = null;
    target.iv_wg3 = null;
    target.iv_wg4 = null;
    target.iv_wb1 = null;
    target.iv_wb2 = null;
    target.iv_wb3 = null;
    target.iv_wb4 = null;
    target.iv_bl1 = null;
    target.iv_bl2 = null;
    target.iv_bl3 = null;
    target.iv_bl4 = null;
    target.rv_czList = null;

    // Detaching the listener drops its reference to the activity.
    viewIvWg1.setOnClickListener(null);
    viewIvWg1 = null;
  }
}
