/*
 * Connects the device-list screen's views to fields on ModeDeviceActivity and routes its clickable
 * views to that activity's onClick. The constructor looks each view up by id in a root view, casts
 * it, stores it on the activity, and attaches debounced click listeners. unbind undoes all of that
 * and may run only once per instance. Six views get listeners, and each of them calls the same
 * target.onClick, so that method has to tell them apart by view id.
 */
package com.lt.myapplication.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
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

public class ModeDeviceActivity_ViewBinding implements Unbinder {
  private ModeDeviceActivity target;

  /**
   * These six fields hold the clickable views so unbind can detach their listeners, including the
   * three views that have no field on the activity.
   */
  private View toolbarMenuView;

  private View tvDeviceTbView;

  private View ivModeChooseView;

  private View tvDeviceJbView;

  private View ivSearchView;

  private View tvDeviceTbCancelView;

  public ModeDeviceActivity_ViewBinding(ModeDeviceActivity target) {
    // With no root given, the whole window decor view is searched, so the activity must have
    // called setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  public ModeDeviceActivity_ViewBinding(final ModeDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type; the quoted text names the field for that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The view is looked up once and then cast, because it serves both as a field and as a click
    // source; the message names both uses.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onClick'");
    target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    toolbarMenuView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // then forwards the view to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_device_tb, "field 'tv_device_tb' and method 'onClick'");
    target.tv_device_tb = Utils.castView(view, R.id.tv_device_tb, "field 'tv_device_tb'", TextView.class);
    tvDeviceTbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mode_choose, "field 'iv_mode_choose' and method 'onClick'");
    target.iv_mode_choose = Utils.castView(view, R.id.iv_mode_choose, "field 'iv_mode_choose'", ImageView.class);
    ivModeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.et_machine = Utils.findRequiredViewAsType(source, R.id.et_machine, "field 'et_machine'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // The field name and the layout id differ here: ll_device_cancel is filled from
    // ll_device_tb_cancel.
    target.ll_device_cancel = Utils.findRequiredViewAsType(source, R.id.ll_device_tb_cancel, "field 'll_device_cancel'", LinearLayout.class);
    // tv_device_jb, iv_search and tv_device_tb_cancel are needed only as click sources, so nothing
    // is stored on the activity for them.
    view = Utils.findRequiredView(source, R.id.tv_device_jb, "method 'onClick'");
    tvDeviceJbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_tb_cancel, "method 'onClick'");
    tvDeviceTbCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModeDeviceActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding instance can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the old view tree be garbage-collected while the
    // activity object lives on.
    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.main_tabLayout = null;
    target.tv_device_tb = null;
    target.tv_error = null;
    target.iv_mode_choose = null;
    target.rl_search = null;
    target.et_machine = null;
    target.tv_num = null;
    target.ll_device_cancel = null;

    // Removing the listeners drops their references to the activity, which they captured as
    // target.
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
    tvDeviceTbView.setOnClickListener(null);
    tvDeviceTbView = null;
    ivModeChooseView.setOnClickListener(null);
    ivModeChooseView = null;
    tvDeviceJbView.setOnClickListener(null);
    tvDeviceJbView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvDeviceTbCancelView.setOnClickListener(null);
    tvDeviceTbCancelView = null;
  }
}
