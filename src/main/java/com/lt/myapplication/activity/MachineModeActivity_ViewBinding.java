/*
 * Binds MachineModeActivity's user tabs, task pager, toolbar and search bar, and routes clicks on
 * the toolbar menu, the download icon and the close icon to target.onClick. That handler gets the
 * clicked view and must switch on its id. The search field and search icon are bound but not made
 * clickable here. Each clickable view is kept in a private field so unbind can remove its listener
 * after the activity's fields are nulled, and construction must follow setContentView on the UI
 * thread.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class MachineModeActivity_ViewBinding implements Unbinder {
  private MachineModeActivity target;

  private View toolbar_menuView;

  private View iv_downloadView;

  private View iv_closeView;

  @UiThread
  public MachineModeActivity_ViewBinding(MachineModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachineModeActivity_ViewBinding(final MachineModeActivity target, View source) {
    this.target = target;

    View view;
    target.tlUser = Utils.findRequiredViewAsType(source, R.id.tl_user, "field 'tlUser'", TabLayout.class);
    // This binding does not connect the pager to tlUser.
    target.vpMyTask = Utils.findRequiredViewAsType(source, R.id.vp_myTask, "field 'vpMyTask'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // ivSearch is bound as a field only and gets no listener, unlike ivClose below.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu' and method 'onClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    toolbar_menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names mIvDownload and onClick, so a missing iv_download id, or a view there
    // that is not an ImageView, is reported with those names.
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'mIvDownload' and method 'onClick'");
    target.mIvDownload = Utils.castView(view, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
    iv_downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    iv_closeView = view;
    // All three listeners call the same onClick, and the debounce flag is shared across these
    // listeners, so tapping two of these views at once runs only one handler call.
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
    MachineModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlUser = null;
    target.vpMyTask = null;
    target.toolbar = null;
    target.mIvDownload = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.rlSearch = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.ivClose = null;

    // Each listener is removed through its private view reference, because the activity's
    // toolbarMenu, mIvDownload and ivClose fields were nulled above.
    toolbar_menuView.setOnClickListener(null);
    toolbar_menuView = null;
    iv_downloadView.setOnClickListener(null);
    iv_downloadView = null;
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
  }
}
