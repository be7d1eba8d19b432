/*
 * Wires WeChatActivity's view fields and its onClick handler to views in the activity's layout.
 * The constructor looks up thirteen fields, then attaches a debouncing listener to seven clickable
 * views and keeps each of those views in its own holder field. All seven listeners forward to the
 * same target.onClick, which must tell the views apart by the view passed in. unbind clears the
 * fields, detaches the listeners through the holders and throws if called twice.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class WeChatActivity_ViewBinding implements Unbinder {
  private WeChatActivity target;

  /**
   * Each of these View fields holds a clicked view only so unbind can remove its listener; they
   * are set in the constructor and nulled in unbind.
   */
  private View li_wx_downView;

  private View li_wx_upView;

  private View li_wx_ssView;

  private View toolbar_menuView;

  private View iv_closeView;

  private View iv_searchView;

  private View li_wx_delView;

  @UiThread
  public WeChatActivity_ViewBinding(WeChatActivity target) {
    // Must run after setContentView, since every lookup searches the decor view and throws when an
    // id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatActivity_ViewBinding(final WeChatActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_menu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    target.li_title1 = Utils.findRequiredViewAsType(source, R.id.li_title1, "field 'li_title1'", LinearLayout.class);
    // li_wx_up, li_wx_down, li_wx_ss and li_wx_del are bound as fields here and looked up again
    // below as click sources; both lookups return the same view.
    target.li_wx_up = Utils.findRequiredViewAsType(source, R.id.li_wx_up, "field 'li_wx_up'", LinearLayout.class);
    target.li_wx_down = Utils.findRequiredViewAsType(source, R.id.li_wx_down, "field 'li_wx_down'", LinearLayout.class);
    target.li_wx_ss = Utils.findRequiredViewAsType(source, R.id.li_wx_ss, "field 'li_wx_ss'", LinearLayout.class);
    target.li_wx_del = Utils.findRequiredViewAsType(source, R.id.li_wx_del, "field 'li_wx_del'", LinearLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The description string only appears in the exception message when R.id.li_wx_down is
    // missing; the found view is kept in li_wx_downView for unbind.
    view = Utils.findRequiredView(source, R.id.li_wx_down, "method 'onClick'");
    li_wx_downView = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a double tap runs onClick once.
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
    // toolbar_menu is also a TextView field above, while iv_close and iv_search below have no
    // field, so only their holders refer to them.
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
    // A second unbind throws here because the first one nulled target; reading it into a local
    // first lets the rest of the method still clear fields on it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.refreshLayout = null;
    target.rv_sale_list = null;
    target.view2 = null;
    target.li_title1 = null;
    target.li_wx_up = null;
    target.li_wx_down = null;
    target.li_wx_ss = null;
    target.li_wx_del = null;
    target.rl_search = null;
    target.et_search = null;

    // Setting each listener to null stops the view from reaching the activity through the
    // anonymous listener; this depends on the constructor having filled all seven holders.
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
