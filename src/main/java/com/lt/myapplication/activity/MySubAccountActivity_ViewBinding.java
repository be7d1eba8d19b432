/*
 * Connects MySubAccountActivity to its layout. It stores nine views in the activity, three of
 * which also get click listeners that pass the clicked view to target.onViewClicked. Those three
 * are also kept privately so unbind can remove their listeners after the fields are nulled.
 * Lookups throw when an id is absent or of another class, so construction must follow
 * setContentView, and unbind works once.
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

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class MySubAccountActivity_ViewBinding implements Unbinder {
  private MySubAccountActivity target;

  /**
   * Held only so unbind can detach the listener; the activity's own reference is ivClose.
   */
  private View iv_closeView;

  private View iv_searchView;

  private View toolbar_menuView;

  @UiThread
  public MySubAccountActivity_ViewBinding(MySubAccountActivity target) {
    // Looks up views in the decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySubAccountActivity_ViewBinding(final MySubAccountActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.et_good_name = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'et_good_name'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // The field rvList comes from id rv_sale_list; the field name and the id differ.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rvList'", RecyclerView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    // One lookup supplies both the ivClose field and the listener, so they share a view object.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    iv_closeView = view;
    // Debounced, so a second tap before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // iv_close, iv_search and toolbar_menu all reach this one handler, which receives the
        // clicked view and must branch on it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    iv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onViewClicked'");
    target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    toolbar_menuView = view;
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
    MySubAccountActivity target = this.target;
    // A cleared target means a previous unbind ran, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the nine fields releases the views held by the activity.
    target.toolbar = null;
    target.toolbar_title = null;
    target.et_good_name = null;
    target.refreshLayout = null;
    target.rvList = null;
    target.rl_search = null;
    target.ivClose = null;
    target.ivSearch = null;
    target.toolbar_menu = null;

    // Removing each listener releases its captured reference to target.
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    toolbar_menuView.setOnClickListener(null);
    toolbar_menuView = null;
  }
}
