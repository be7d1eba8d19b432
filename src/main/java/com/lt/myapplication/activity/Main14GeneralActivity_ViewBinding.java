/*
 * Binds a general list screen's views into Main14GeneralActivity's fields: the toolbar parts, the
 * refresh layout, the list and the search row. The close and search icons are given listeners
 * only, both calling onViewClicked(View) with the tapped view so that the activity can branch on
 * its id. The constructor does every lookup, and unbind reverses it once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main14GeneralActivity_ViewBinding implements Unbinder {
  private Main14GeneralActivity target;

  /**
   * These two fields exist only so that unbind can detach the listeners; the activity never
   * receives these views.
   */
  private View iv_closeView;

  private View iv_searchView;

  @UiThread
  public Main14GeneralActivity_ViewBinding(Main14GeneralActivity target) {
    // Searches from the decor view so that ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main14GeneralActivity_ViewBinding(final Main14GeneralActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    // Unlike several sibling screens, the search box here is looked up by the id etSearch rather
    // than et_search.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    // A required lookup for a click target only: a missing close icon fails with an error naming
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    iv_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    iv_searchView = view;
    // Shares the close icon's handler; the debouncing listener drops rapid repeat taps before
    // forwarding the view.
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
    Main14GeneralActivity target = this.target;
    // Throws on a repeat call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbar = null;
    target.toolbar_menu = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.etSearch = null;
    target.rl_search = null;

    // Detaches both listeners, since each one references the activity.
    iv_closeView.setOnClickListener(null);
    iv_closeView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
  }
}
