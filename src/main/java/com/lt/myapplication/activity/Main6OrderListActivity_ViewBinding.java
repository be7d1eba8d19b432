/*
 * Binds the views of Main6OrderListActivity's layout into the activity's fields and sends taps on
 * the two time rows to its onClick. unbind undoes all of it. The constructor finds each view by id
 * in a source root, casts it and assigns it to the target. unbind may run only once, and
 * afterwards this binder holds no references. The target and the two clickable views are the only
 * state kept here, so that unbind can reach them.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main6OrderListActivity_ViewBinding implements Unbinder {
  private Main6OrderListActivity target;

  private View li_firstTimeView;

  private View li_lastTimeView;

  @UiThread
  public Main6OrderListActivity_ViewBinding(Main6OrderListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main6OrderListActivity_ViewBinding(final Main6OrderListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the given description, when the id is
    // absent or the view has another type. The string only feeds that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
    target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
    target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_firstTime, "field 'li_firstTime' and method 'onClick'");
    target.li_firstTime = Utils.castView(view, R.id.li_firstTime, "field 'li_firstTime'", LinearLayout.class);
    // Kept here so unbind can still detach the listener after the target field has been nulled.
    li_firstTimeView = view;
    // Both rows call the same target.onClick, which must tell them apart by the View passed in.
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_lastTime, "field 'li_lastTime' and method 'onClick'");
    target.li_lastTime = Utils.castView(view, R.id.li_lastTime, "field 'li_lastTime'", LinearLayout.class);
    li_lastTimeView = view;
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
    Main6OrderListActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail at once instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.refreshLayout = null;
    target.rv_order_list = null;
    target.li_firstTime = null;
    target.li_lastTime = null;
    target.tv_firstTime = null;
    target.tv_lastTime = null;

    // The listeners capture the final target, so removing them stops the views from keeping the
    // activity reachable.
    li_firstTimeView.setOnClickListener(null);
    li_firstTimeView = null;
    li_lastTimeView.setOnClickListener(null);
    li_lastTimeView = null;
  }
}
