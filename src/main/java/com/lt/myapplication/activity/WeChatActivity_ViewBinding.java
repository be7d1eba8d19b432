package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class WeChatActivity_ViewBinding implements Unbinder {
  private WeChatActivity target;

  private View li_wx_downView;

  private View li_wx_upView;

  private View li_wx_ssView;

  private View toolbar_menuView;

  private View iv_closeView;

  private View iv_searchView;

  private View li_wx_delView;

  @UiThread
  public WeChatActivity_ViewBinding(WeChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatActivity_ViewBinding(final WeChatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.li_wx_down, "method 'onClick'");
    li_wx_downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_wx_up, "method 'onClick'");
    li_wx_upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_wx_ss, "method 'onClick'");
    li_wx_ssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onClick'");
    toolbar_menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    iv_closeView = view;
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
    view = Utils.findRequiredView(source, R.id.li_wx_del, "method 'onClick'");
    li_wx_delView = view;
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
    WeChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    li_wx_downView.setOnClickListener(null);
    li_wx_downView = null;
    li_wx_upView.setOnClickListener(null);
    li_wx_upView = null;
    li_wx_ssView.setOnClickListener(null);
    li_wx_ssView = null;
    toolbar_menuView.setOnClickListener(null);
    toolbar_menuView = null;
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    li_wx_delView.setOnClickListener(null);
    li_wx_delView = null;
  }
}
