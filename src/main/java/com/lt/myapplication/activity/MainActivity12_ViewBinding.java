/*
 * Connects a MainActivity12 to its layout. The constructor stores twelve typed views, including
 * two RecyclerViews and a RefreshLayout, into the activity's fields. It then routes clicks on four
 * views to the activity's onClick with the tapped view. Those four clickable views are kept only
 * here, for unbind. unbind nulls the activity fields, removes the listeners and can run once.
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

public class MainActivity12_ViewBinding implements Unbinder {
  private MainActivity12 target;

  /**
   * This and the three View fields below exist so unbind can remove the click listeners; the
   * activity has no fields for these views.
   */
  private View iv_mapView;

  private View iv_userView;

  private View li_main_gnView;

  private View li_main_xxView;

  @UiThread
  public MainActivity12_ViewBinding(MainActivity12 target) {
    // Takes the decor view as the root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity12_ViewBinding(final MainActivity12 target, View source) {
    // Set first because unbind uses it to refuse a second call.
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException with the quoted field
    // text, so layout changes surface at bind time.
    target.rl_main_gn = Utils.findRequiredViewAsType(source, R.id.rl_main_gn, "field 'rl_main_gn'", RelativeLayout.class);
    target.tv_main_gn = Utils.findRequiredViewAsType(source, R.id.tv_main_gn, "field 'tv_main_gn'", TextView.class);
    target.iv_main_gn = Utils.findRequiredViewAsType(source, R.id.iv_main_gn, "field 'iv_main_gn'", ImageView.class);
    target.tv_main_xx = Utils.findRequiredViewAsType(source, R.id.tv_main_xx, "field 'tv_main_xx'", TextView.class);
    target.iv_main_xx = Utils.findRequiredViewAsType(source, R.id.iv_main_xx, "field 'iv_main_xx'", ImageView.class);
    target.rl_message = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rl_message'", RelativeLayout.class);
    // rv_mainmenu and rv_message below are separate RecyclerViews under different ids, stored in
    // different fields.
    target.rv_mainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rv_mainmenu'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The view must implement the RefreshLayout interface to pass the type check.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_map, "method 'onClick'");
    iv_mapView = view;
    // Through DebouncingOnClickListener, once a click is accepted, further clicks are dropped
    // until a posted runnable re-enables them on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick with the tapped view, which must be used to
        // tell the sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user, "method 'onClick'");
    iv_userView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity12 target = this.target;
    // Throws on a repeated unbind; nulling this.target next is what records that unbinding
    // happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from referencing views that should no longer be used.
    target.rl_main_gn = null;
    target.tv_main_gn = null;
    target.iv_main_gn = null;
    target.tv_main_xx = null;
    target.iv_main_xx = null;
    target.rl_message = null;
    target.rv_mainmenu = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.refreshLayout = null;
    target.rv_message = null;
    target.tvNum = null;

    // Removing the listener drops the anonymous listener and its captured reference to the
    // activity.
    iv_mapView.setOnClickListener(null);
    iv_mapView = null;
    iv_userView.setOnClickListener(null);
    iv_userView = null;
    li_main_gnView.setOnClickListener(null);
    li_main_gnView = null;
    li_main_xxView.setOnClickListener(null);
    li_main_xxView = null;
  }
}
