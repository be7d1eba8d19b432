/*
 * Wires the WeChat UI settings screen into WXUISettingActivity: toolbar, tab bar, a custom scroll
 * view, four included sections, three lists, a label and three action labels. All three action
 * labels share one onClick(View), so the activity must tell them apart by id. The binding holds
 * its own references to the three clickable views only to remove their listeners in unbind. The
 * constructor has to run after the layout is set, and unbind at most once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lt.myapplication.view.TouchScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class WXUISettingActivity_ViewBinding implements Unbinder {
  private WXUISettingActivity target;

  /**
   * The three *View fields are the only state besides target. unbind needs them because it nulls
   * the activity's copies first.
   */
  private View btn_ad_ssView;

  private View btn_tb_ssView;

  private View btn_color_ssView;

  @UiThread
  public WXUISettingActivity_ViewBinding(WXUISettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXUISettingActivity_ViewBinding(final WXUISettingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TouchScrollView.class);
    // The include sections are bound as plain View, so any root type in the included layout passes
    // the type check.
    target.include1 = Utils.findRequiredViewAsType(source, R.id.include1, "field 'include1'", View.class);
    target.include2 = Utils.findRequiredViewAsType(source, R.id.include2, "field 'include2'", View.class);
    target.include3 = Utils.findRequiredViewAsType(source, R.id.include3, "field 'include3'", View.class);
    target.include4 = Utils.findRequiredViewAsType(source, R.id.include4, "field 'include4'", View.class);
    target.rv_wx_lb = Utils.findRequiredViewAsType(source, R.id.rv_wx_lb, "field 'rv_wx_lb'", RecyclerView.class);
    target.rv_color = Utils.findRequiredViewAsType(source, R.id.rv_color, "field 'rv_color'", RecyclerView.class);
    target.rv_ui_tb = Utils.findRequiredViewAsType(source, R.id.rv_ui_tb, "field 'rv_ui_tb'", RecyclerView.class);
    target.tv_tb_sh = Utils.findRequiredViewAsType(source, R.id.tv_tb_sh, "field 'tv_tb_sh'", TextView.class);
    // Each action label is both stored on the activity and given a listener. The lookup throws if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_ad_ss, "field 'btn_ad_ss' and method 'onClick'");
    target.btn_ad_ss = Utils.castView(view, R.id.btn_ad_ss, "field 'btn_ad_ss'", TextView.class);
    btn_ad_ssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the ad label: the click lands in the shared onClick with this view as its
    // argument.
    view = Utils.findRequiredView(source, R.id.btn_tb_ss, "field 'btn_tb_ss' and method 'onClick'");
    target.btn_tb_ss = Utils.castView(view, R.id.btn_tb_ss, "field 'btn_tb_ss'", TextView.class);
    btn_tb_ssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Third and last clickable view. Adding a fourth means a new field here and a matching removal
    // in unbind.
    view = Utils.findRequiredView(source, R.id.btn_color_ss, "field 'btn_color_ss' and method 'onClick'");
    target.btn_color_ss = Utils.castView(view, R.id.btn_color_ss, "field 'btn_color_ss'", TextView.class);
    btn_color_ssView = view;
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
    WXUISettingActivity target = this.target;
    // Guard against a second unbind: target was cleared by the first call, so this always throws
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_ad_ss = null;
    target.btn_color_ss = null;
    target.btn_tb_ss = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.main_tabLayout = null;
    target.scrollView = null;
    target.include1 = null;
    target.include2 = null;
    target.include3 = null;
    target.include4 = null;
    target.rv_wx_lb = null;
    target.rv_color = null;
    target.rv_ui_tb = null;
    target.tv_tb_sh = null;

    // Listener removal uses the binding's own references, since the activity's copies were nulled
    // above.
    btn_ad_ssView.setOnClickListener(null);
    btn_ad_ssView = null;
    btn_tb_ssView.setOnClickListener(null);
    btn_tb_ssView = null;
    btn_color_ssView.setOnClickListener(null);
    btn_color_ssView = null;
  }
}
