/*
 * Connects MainActivity9 to its layout. It looks up fourteen views by id into the activity's
 * fields and attaches click listeners to eleven views: ten pass the clicked view to
 * target.onClick, and the toolbar title calls target.onViewClicked with no argument. Every view
 * that gets a listener is also kept in a private field so unbind can detach that listener later.
 * Construction must come after the layout is set, because each lookup throws if its id is missing
 * or has the wrong class. unbind then nulls the activity's fields and listeners, and it may run
 * only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class MainActivity9_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the binding has already been
   * spent.
   */
  private MainActivity9 target;

  /**
   * Views with listeners are held only so unbind can remove those listeners. rl_1, rl_2, rl_3,
   * iv_map, iv_user and the two li_ views have no field in the activity at all.
   */
  private View iv_mapView;

  private View rl_1View;

  private View rl_2View;

  private View rl_3View;

  private View rl_4View;

  private View rl_5View;

  private View rl_6View;

  private View iv_userView;

  private View li_main_gnView;

  private View toolbar_titleView;

  private View li_main_xxView;

  @UiThread
  public MainActivity9_ViewBinding(MainActivity9 target) {
    // Binds against the window's decor view, which contains the content view, so this form works
    // only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity9_ViewBinding(final MainActivity9 target, View source) {
    this.target = target;

    // Reused for each view that gets a listener, whether or not it also gets an activity field.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another class. A layout change therefore fails here, not later as a null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rl_4, rl_5 and rl_6 are stored in fields here and looked up again below to get click
    // listeners. Both lookups return the same view object.
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'rl6'", RelativeLayout.class);
    target.rl_main_gn = Utils.findRequiredViewAsType(source, R.id.rl_main_gn, "field 'rl_main_gn'", LinearLayout.class);
    target.rl_message = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rl_message'", RelativeLayout.class);
    // The description names both the field and the method, so the error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title' and method 'onViewClicked'");
    target.toolbar_title = Utils.castView(view, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    toolbar_titleView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click's re-enable is
    // still queued on the main thread, so a fast double tap runs the handler once. The flag is
    // shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other ten listeners, this one discards the clicked view and calls the
        // no-argument handler.
        target.onViewClicked();
      }
    });
    target.iv_main_gn = Utils.findRequiredViewAsType(source, R.id.iv_main_gn, "field 'iv_main_gn'", ImageView.class);
    target.iv_main_xx = Utils.findRequiredViewAsType(source, R.id.iv_main_xx, "field 'iv_main_xx'", ImageView.class);
    target.tv_main_gn = Utils.findRequiredViewAsType(source, R.id.tv_main_gn, "field 'tv_main_gn'", TextView.class);
    target.tv_main_xx = Utils.findRequiredViewAsType(source, R.id.tv_main_xx, "field 'tv_main_xx'", TextView.class);
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // From here on the views carry only a listener and no activity field. Each passes the clicked
    // view, so the single onClick method that serves all ten must tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.iv_map, "method 'onClick'");
    iv_mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_1, "method 'onClick'");
    rl_1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "method 'onClick'");
    rl_2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_3, "method 'onClick'");
    rl_3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Second lookup of rl_4: the listener goes on the same view already assigned to target.rl4.
    view = Utils.findRequiredView(source, R.id.rl_4, "method 'onClick'");
    rl_4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_5, "method 'onClick'");
    rl_5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_6, "method 'onClick'");
    rl_6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Copies the target first so that the check and the clearing act on one reference.
    MainActivity9 target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the binding from keeping the views reachable through the
    // activity. Activity code that reads them after unbind gets null.
    target.toolbar = null;
    target.rl4 = null;
    target.rl5 = null;
    target.rl6 = null;
    target.rl_main_gn = null;
    target.rl_message = null;
    target.toolbar_title = null;
    target.iv_main_gn = null;
    target.iv_main_xx = null;
    target.tv_main_gn = null;
    target.tv_main_xx = null;
    target.rv_message = null;
    target.refreshLayout = null;
    target.tvNum = null;

    // Removing the listener drops the anonymous class that captured target. Otherwise the view
    // would keep the activity reachable.
    iv_mapView.setOnClickListener(null);
    iv_mapView = null;
    toolbar_titleView.setOnClickListener(null);
    toolbar_titleView = null;
    rl_1View.setOnClickListener(null);
    rl_1View = null;
    rl_2View.setOnClickListener(null);
    rl_2View = null;
    rl_3View.setOnClickListener(null);
    rl_3View = null;
    rl_4View.setOnClickListener(null);
    rl_4View = null;
    rl_5View.setOnClickListener(null);
    rl_5View = null;
    rl_6View.setOnClickListener(null);
    rl_6View = null;
    iv_userView.setOnClickListener(null);
    iv_userView = null;
    li_main_gnView.setOnClickListener(null);
    li_main_gnView = null;
    li_main_xxView.setOnClickListener(null);
    li_main_xxView = null;
  }
}
