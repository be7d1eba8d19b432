/*
 * Connects MainActivity6 to its layout. The constructor looks up twelve views by id and stores
 * them in the activity's fields. It also attaches debounced click listeners to five more views,
 * which forward clicks to the activity's onClick or onViewClicked. The binding keeps its own
 * references to those five views so unbind can detach the listeners. It must be built after the
 * activity's content view exists, and unbind may run only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class MainActivity6_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and cleared by unbind; a null value means the
   * bindings were already released.
   */
  private MainActivity6 target;

  /**
   * Clickable views are held here, not on the activity, only so unbind can remove their listeners;
   * the four fields below follow the same pattern.
   */
  private View iv_userView;

  private View iv_mapView;

  private View li_main_gnView;

  private View li_main_xxView;

  private View tv_changeView;

  @UiThread
  public MainActivity6_ViewBinding(MainActivity6 target) {
    // Searches the whole window through its decor view, so this form finds views only once the
    // activity's layout has been inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity6_ViewBinding(final MainActivity6 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view is not of the requested class, so a layout missing any of these ids fails here
    // rather than at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_mainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rv_mainmenu'", RecyclerView.class);
    target.iv_main_gn = Utils.findRequiredViewAsType(source, R.id.iv_main_gn, "field 'iv_main_gn'", ImageView.class);
    target.tv_main_gn = Utils.findRequiredViewAsType(source, R.id.tv_main_gn, "field 'tv_main_gn'", TextView.class);
    target.iv_main_xx = Utils.findRequiredViewAsType(source, R.id.iv_main_xx, "field 'iv_main_xx'", ImageView.class);
    target.tv_main_xx = Utils.findRequiredViewAsType(source, R.id.tv_main_xx, "field 'tv_main_xx'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.rl_main_gn = Utils.findRequiredViewAsType(source, R.id.rl_main_gn, "field 'rl_main_gn'", RelativeLayout.class);
    target.rl_message = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rl_message'", RelativeLayout.class);
    // Clickable views are found without a type check because setOnClickListener exists on every
    // View.
    view = Utils.findRequiredView(source, R.id.iv_user, "method 'onClick'");
    iv_userView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being dispatched, so a double tap reaches onClick once; the clicked view is passed on so one
    // handler can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map, "method 'onClick'");
    iv_mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_main_gn, "method 'onClick'");
    li_main_gnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_main_xx, "method 'onClick'");
    li_main_xxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the four views above, tv_change calls onViewClicked with no argument, so that handler
    // cannot tell which view fired.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    tv_changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity6 target = this.target;
    // The activity reference is the only marker of bound state, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rv_message = null;
    target.refreshLayout = null;
    target.rv_mainmenu = null;
    target.iv_main_gn = null;
    target.tv_main_gn = null;
    target.iv_main_xx = null;
    target.tv_main_xx = null;
    target.tvNum = null;
    target.rl_main_gn = null;
    target.rl_message = null;

    // Removing each listener breaks the path from the views to the anonymous listeners, which
    // capture the activity; nulling the view fields then leaves this binding holding nothing.
    iv_userView.setOnClickListener(null);
    iv_userView = null;
    iv_mapView.setOnClickListener(null);
    iv_mapView = null;
    li_main_gnView.setOnClickListener(null);
    li_main_gnView = null;
    li_main_xxView.setOnClickListener(null);
    li_main_xxView = null;
    tv_changeView.setOnClickListener(null);
    tv_changeView = null;
  }
}
