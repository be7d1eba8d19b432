/*
 * Assigns WxUserAddActivity's refresh layout, list, toolbar, menu and title views, and wires two
 * clickable views to different handlers: taps on et_search go to onClick and taps on iv_close go
 * to onViewClicked. Both are also activity fields, etSearch and iv_close, so each is found once,
 * cast, and kept in a holder for unbind. unbind nulls the seven fields, detaches both listeners
 * and throws if it is repeated.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class WxUserAddActivity_ViewBinding implements Unbinder {
  private WxUserAddActivity target;

  /**
   * Holders for the two clicked views, kept only so unbind can remove their listeners.
   */
  private View et_searchView;

  private View iv_closeView;

  @UiThread
  public WxUserAddActivity_ViewBinding(WxUserAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxUserAddActivity_ViewBinding(final WxUserAddActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The field is named etSearch while the id is et_search; castView throws if that view is not
    // an EditText.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    et_searchView = view;
    // Routed to onClick, unlike iv_close below, so the activity has two separate tap handlers for
    // this screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView requires an ImageView here, and any other view class makes the constructor throw.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    iv_closeView = view;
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
    WxUserAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.toolbar = null;
    target.etSearch = null;
    target.toolbar_menu = null;
    target.toolbar_title = null;
    target.iv_close = null;

    // Both holders were set in the constructor, so unbind expects construction to have completed.
    et_searchView.setOnClickListener(null);
    et_searchView = null;
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
  }
}
