/*
 * Binds the views of WXUserMessageActivity's layout into its fields and sends clicks on four rows
 * to its onClick. The constructor looks up each view by id under a root view and casts it to the
 * field's type. For the four clickable rows it also keeps the view in a private field and attaches
 * a debouncing listener that forwards the clicked view to target.onClick. unbind undoes this once:
 * it clears every bound field on the activity, detaches the four listeners and drops its own
 * references.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WXUserMessageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a second unbind call detects that.
   */
  private WXUserMessageActivity target;

  /**
   * Each of these four fields keeps one clickable row so unbind can still remove its listener
   * after the activity's own fields are cleared.
   */
  private View view7f0903d7;

  private View view7f0903d6;

  private View view7f0903d5;

  private View view7f0903d4;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public WXUserMessageActivity_ViewBinding(WXUserMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WXUserMessageActivity_ViewBinding(final WXUserMessageActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing under source
    // or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xq, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    View view;
    // The local view is reused for each clickable row: looked up, cast into the activity field,
    // kept for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.li_wx_del, "field 'li_wx_del' and method 'onClick'");
    target.li_wx_del = Utils.castView(view, R.id.li_wx_del, "field 'li_wx_del'", LinearLayout.class);
    view7f0903d7 = view;
    // All four rows call the same onClick, and the activity tells them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_wx_ss, "field 'li_wx_ss' and method 'onClick'");
    target.li_wx_ss = Utils.castView(view, R.id.li_wx_ss, "field 'li_wx_ss'", LinearLayout.class);
    view7f0903d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_wx_up, "field 'li_wx_up' and method 'onClick'");
    target.li_wx_up = Utils.castView(view, R.id.li_wx_up, "field 'li_wx_up'", LinearLayout.class);
    view7f0903d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_wx_down, "field 'li_wx_down' and method 'onClick'");
    target.li_wx_down = Utils.castView(view, R.id.li_wx_down, "field 'li_wx_down'", LinearLayout.class);
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound without any click handling.
    target.li_title1 = Utils.findRequiredViewAsType(source, R.id.li_title1, "field 'li_title1'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WXUserMessageActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.et_search = null;
    target.li_wx_del = null;
    target.li_wx_ss = null;
    target.li_wx_up = null;
    target.li_wx_down = null;
    target.li_title1 = null;
    target.view2 = null;
    target.rl_search = null;

    // Clearing each listener removes the reference to the activity that the anonymous listener
    // holds.
    view7f0903d7.setOnClickListener(null);
    view7f0903d7 = null;
    view7f0903d6.setOnClickListener(null);
    view7f0903d6 = null;
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
  }
}
