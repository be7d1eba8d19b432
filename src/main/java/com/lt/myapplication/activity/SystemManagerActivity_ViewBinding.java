/*
 * Fills SystemManagerActivity's toolbar, title and menu text, name search field, refresh layout,
 * list, delete text, main layout and search and close icons from a root view. After all fields are
 * set, one listener object is created and attached to four of them. unbind sets every field back
 * to null and may run only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

/**
 * Binds SystemManagerActivity's views; search, clear, add and delete go to onClick.
 */
public class SystemManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the mark that bindings are
   * already cleared.
   */
  private SystemManagerActivity target;

  @UiThread
  public SystemManagerActivity_ViewBinding(SystemManagerActivity target) {
    // The decor view is the root for every lookup, so call this only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemManagerActivity_ViewBinding(final SystemManagerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", TextView.class);
    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", EditText.class);
    // The field name differs from the id here: refreshLayout is read from refreshLayout_xq. A
    // missing id or a wrong type throws IllegalStateException naming the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvSaleList'", RecyclerView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.rlMian = Utils.findRequiredViewAsType(source, R.id.rl_mian, "field 'rlMian'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The listener is attached through the activity's own fields, so it is set up only after all
    // of those fields have been assigned. Because of that, no separate view references are kept in
    // this class.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    target.ivSearch.setOnClickListener(click);
    target.ivClose.setOnClickListener(click);
    target.toolbarMenu.setOnClickListener(click);
    target.tvDel.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemManagerActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.etGoodName = null;
    target.refreshLayout = null;
    target.rvSaleList = null;
    target.tvDel = null;
    target.rlMian = null;
    target.ivSearch = null;
    target.ivClose = null;
  }
}
