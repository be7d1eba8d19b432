/*
 * Connects Main9UserListActivity's annotated fields and its click handler to views found under a
 * root view, which by default is the window's decor view. Every lookup is required: a missing id
 * or a view of the wrong type throws, naming the field or method involved. The search and close
 * icons get debouncing listeners that forward clicks to onViewClicked. The two view fields keep
 * those icons so that unbind can detach the listeners. unbind clears everything and can succeed
 * only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Main9UserListActivity_ViewBinding implements Unbinder {
  /**
   * Set on binding and nulled by unbind, and its null state marks the bindings as cleared.
   */
  private Main9UserListActivity target;

  /**
   * Keeps the search icon so unbind can remove its listener.
   */
  private View view2131297045;

  /**
   * Keeps the close icon so unbind can remove its listener.
   */
  private View view2131296920;

  @UiThread
  public Main9UserListActivity_ViewBinding(Main9UserListActivity target) {
    // Uses the decor view as the root so that lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main9UserListActivity_ViewBinding(final Main9UserListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view2131297045 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding a click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296920 = view;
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
    Main9UserListActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the bindings
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.etSearch = null;

    // Removing the listeners stops the views from holding on to the activity through the anonymous
    // listener classes.
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
  }
}
