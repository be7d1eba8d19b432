/*
 * Wires the MainActivity15 screen's views into the activity's fields and routes their clicks back
 * to it, using Butter Knife's Utils helpers. The two-argument constructor does all the work: it
 * fills the activity fields first and then attaches a debouncing click listener to each clickable
 * view. It keeps a private reference to each of those views so that unbind can find them again.
 * Construction must happen after the layout is inflated, because any missing id or wrong view type
 * fails at once. Calling unbind reverses the process: it nulls the activity's view fields and
 * detaches every listener, and it may be called only once.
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

/**
 * Holds the activity and the clickable views between construction and unbind, and implements
 * Butter Knife's Unbinder so the caller can release them later.
 */
public class MainActivity15_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private MainActivity15 target;

  /**
   * This and the following View fields exist only so unbind can remove the listeners set in the
   * constructor; the activity never sees them.
   */
  private View iv_modeView;

  private View rl_3View;

  private View rl_account_auditView;

  private View iv_mapView;

  private View iv_userView;

  private View rl_1View;

  private View rl_2View;

  private View ll_4View;

  private View ll_5View;

  private View ll_6View;

  private View ll_7View;

  private View ll_8View;

  private View li_main_gnView;

  private View li_main_xxView;

  private View ll_aqView;

  private View ll_fault_managementView;

  private View rl_internet_cardView;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's whole view tree.
   */
  @UiThread
  public MainActivity15_ViewBinding(MainActivity15 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The parameter is final because every anonymous listener below captures it and calls back into
   * it on each click.
   */
  @UiThread
  public MainActivity15_ViewBinding(final MainActivity15 target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id under source and casts it to the given class. A missing
    // view or a wrong type throws an exception, and its message includes the quoted field
    // description.
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // rl_3 is bound here as a field and looked up again further down for its click listener; both
    // lookups return the same view.
    target.rl_3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl_3'", RelativeLayout.class);
    target.tv_machine_list = Utils.findRequiredViewAsType(source, R.id.tv_machine_list, "field 'tv_machine_list'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    // rl_internet_card is also looked up twice, once for this field and once at the end of the
    // constructor for its listener.
    target.rl_internet_card = Utils.findRequiredViewAsType(source, R.id.rl_internet_card, "field 'rl_internet_card'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rl_main_gn = Utils.findRequiredViewAsType(source, R.id.rl_main_gn, "field 'rl_main_gn'", LinearLayout.class);
    target.rl_message = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rl_message'", RelativeLayout.class);
    target.iv_main_gn = Utils.findRequiredViewAsType(source, R.id.iv_main_gn, "field 'iv_main_gn'", ImageView.class);
    target.iv_main_xx = Utils.findRequiredViewAsType(source, R.id.iv_main_xx, "field 'iv_main_xx'", ImageView.class);
    target.tv_main_gn = Utils.findRequiredViewAsType(source, R.id.tv_main_gn, "field 'tv_main_gn'", TextView.class);
    target.tv_main_xx = Utils.findRequiredViewAsType(source, R.id.tv_main_xx, "field 'tv_main_xx'", TextView.class);
    target.li_title3 = Utils.findRequiredViewAsType(source, R.id.li_title3, "field 'li_title3'", LinearLayout.class);
    // A single lookup serves both the field and the click method. castView then checks the type of
    // the view already found instead of searching again.
    view = Utils.findRequiredView(source, R.id.iv_mode, "field 'iv_mode' and method 'onViewClicked'");
    target.iv_mode = Utils.castView(view, R.id.iv_mode, "field 'iv_mode'", ImageView.class);
    iv_modeView = view;
    // The debouncing listener drops a second click that arrives before the first one has finished
    // dispatching, and then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so only iv_mode can reach it and the activity needs no
        // id check there.
        target.onViewClicked();
      }
    });
    // From here on, every listener forwards the clicked view to one shared onClick method. The
    // activity has to tell the views apart by the view passed in, for example by its id.
    view = Utils.findRequiredView(source, R.id.rl_3, "method 'onClick'");
    rl_3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_audit, "method 'onClick'");
    rl_account_auditView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_user, "method 'onClick'");
    iv_userView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'onClick'");
    ll_4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "method 'onClick'");
    ll_5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_6, "method 'onClick'");
    ll_6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_7, "method 'onClick'");
    ll_7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_8, "method 'onClick'");
    ll_8View = view;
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
    view = Utils.findRequiredView(source, R.id.ll_aq, "method 'onClick'");
    ll_aqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fault_management, "method 'onClick'");
    ll_fault_managementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same view as the rl_internet_card field above; this second lookup only attaches the
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_internet_card, "method 'onClick'");
    rl_internet_cardView = view;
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
    MainActivity15 target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so if one of the later steps throws, the binding
    // still counts as cleared.
    this.target = null;

    // Nulls every activity field the constructor filled. iv_mode is cleared here too, even though
    // it was bound through the click lookup.
    target.iv_ad = null;
    target.iv_mode = null;
    target.rv_message = null;
    target.tvNum = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.rl_3 = null;
    target.tv_machine_list = null;
    target.tv_2 = null;
    target.rl_internet_card = null;
    target.refreshLayout = null;
    target.rl_main_gn = null;
    target.rl_message = null;
    target.iv_main_gn = null;
    target.iv_main_xx = null;
    target.tv_main_gn = null;
    target.tv_main_xx = null;
    target.li_title3 = null;

    // Removing each listener matters because the anonymous listener holds the captured target. If
    // it were left on a view that outlives the binding, it would keep the activity reachable. Each
    // saved view reference is then dropped.
    iv_modeView.setOnClickListener(null);
    iv_modeView = null;
    rl_3View.setOnClickListener(null);
    rl_3View = null;
    rl_account_auditView.setOnClickListener(null);
    rl_account_auditView = null;
    iv_mapView.setOnClickListener(null);
    iv_mapView = null;
    iv_userView.setOnClickListener(null);
    iv_userView = null;
    rl_1View.setOnClickListener(null);
    rl_1View = null;
    rl_2View.setOnClickListener(null);
    rl_2View = null;
    ll_4View.setOnClickListener(null);
    ll_4View = null;
    ll_5View.setOnClickListener(null);
    ll_5View = null;
    ll_6View.setOnClickListener(null);
    ll_6View = null;
    ll_7View.setOnClickListener(null);
    ll_7View = null;
    ll_8View.setOnClickListener(null);
    ll_8View = null;
    li_main_gnView.setOnClickListener(null);
    li_main_gnView = null;
    li_main_xxView.setOnClickListener(null);
    li_main_xxView = null;
    ll_aqView.setOnClickListener(null);
    ll_aqView = null;
    ll_fault_managementView.setOnClickListener(null);
    ll_fault_managementView = null;
    rl_internet_cardView.setOnClickListener(null);
    rl_internet_cardView = null;
  }
}
