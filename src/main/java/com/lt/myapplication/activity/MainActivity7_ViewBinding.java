/*
 * Connects MainActivity7 to its layout. The constructor resolves twenty-three views by id into the
 * activity's fields and attaches debounced click listeners to twenty-two views. Twenty-one of
 * those pass the clicked view to the activity's onClick, and one calls onViewClicked. Two views,
 * rl_4 and ll_fault_management, are both stored on the activity and listened to. The binding keeps
 * every clickable view in its own fields so unbind can detach the listeners before clearing both
 * sets of references, and unbind may run only once.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class MainActivity7_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and nulled by unbind; null marks the bindings as
   * already cleared.
   */
  private MainActivity7 target;

  /**
   * Binding-owned references to every clickable view, from here through tv_languageView. Only
   * rl_4View and ll_fault_managementView point at objects the activity also holds, as rl_4 and
   * mLlFaultManagement.
   */
  private View rl_3View;

  private View li_add_goodView;

  private View rl_4View;

  private View rl_6View;

  private View rl_5View;

  private View li_internet_card_order_reviewView;

  private View iv_mapView;

  private View li_main6_dxshView;

  private View li_main6_fpshView;

  private View li_main6_kjshView;

  private View li_main6_sbView;

  private View li_main6_ycView;

  private View li_main6_ghjqbhView;

  private View li_main6_xfddView;

  private View li_main6_khView;

  private View li_main_gnView;

  private View li_main_xxView;

  private View li_jyListView;

  private View li_main6_qaView;

  private View iv_userView;

  private View ll_fault_managementView;

  private View tv_languageView;

  @UiThread
  public MainActivity7_ViewBinding(MainActivity7 target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity7_ViewBinding(final MainActivity7 target, View source) {
    // The target is recorded before any lookup; if a later lookup throws, the exception leaves the
    // constructor, no binding is returned, and the activity fields assigned up to that point stay
    // set.
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view is not an instance of the given class.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    // refreshLayout is requested as the RefreshLayout interface, while refreshLayout2 below is
    // requested as the concrete SmartRefreshLayout class; each cast fails if the element does not
    // have that type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout2'", SmartRefreshLayout.class);
    target.iv_main_gn = Utils.findRequiredViewAsType(source, R.id.iv_main_gn, "field 'iv_main_gn'", ImageView.class);
    target.iv_main_xx = Utils.findRequiredViewAsType(source, R.id.iv_main_xx, "field 'iv_main_xx'", ImageView.class);
    target.tv_main_gn = Utils.findRequiredViewAsType(source, R.id.tv_main_gn, "field 'tv_main_gn'", TextView.class);
    target.tv_main_xx = Utils.findRequiredViewAsType(source, R.id.tv_main_xx, "field 'tv_main_xx'", TextView.class);
    target.rl_message = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rl_message'", RelativeLayout.class);
    target.rl_main_gn = Utils.findRequiredViewAsType(source, R.id.rl_main_gn, "field 'rl_main_gn'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_main6_num = Utils.findRequiredViewAsType(source, R.id.tv_main6_num, "field 'tv_main6_num'", TextView.class);
    target.tv_main6_num1 = Utils.findRequiredViewAsType(source, R.id.tv_main6_num1, "field 'tv_main6_num1'", TextView.class);
    target.tv_main7_num3 = Utils.findRequiredViewAsType(source, R.id.tv_main7_num3, "field 'tv_main7_num3'", TextView.class);
    target.tv_main7_num4 = Utils.findRequiredViewAsType(source, R.id.tv_main7_num4, "field 'tv_main7_num4'", TextView.class);
    // Requested as plain View, so any element with id view1 passes the type check; view_kh below
    // works the same way.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    // The activity's tvNum field is filled from the view with id rl_message_num_bg rather than an
    // id named tvNum, so renaming either side means changing this pairing.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.rl_message_num_bg, "field 'tvNum'", TextView.class);
    target.ll_kh = Utils.findRequiredViewAsType(source, R.id.ll_kh, "field 'll_kh'", LinearLayout.class);
    target.view_kh = Utils.findRequiredViewAsType(source, R.id.view_kh, "field 'view_kh'", View.class);
    // Click sources are found without a type check because only setOnClickListener, present on
    // every View, is needed; the reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_3, "method 'onClick'");
    rl_3View = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being dispatched, so a quick double tap reaches onClick once; the clicked view is
    // passed so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_add_good, "method 'onClick'");
    li_add_goodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_4 is both a field and a click source. One lookup finds the view, and castView checks that
    // it is a RelativeLayout before assigning it. The same object is kept in rl_4View for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.rl_4, "field 'rl_4' and method 'onClick'");
    target.rl_4 = Utils.castView(view, R.id.rl_4, "field 'rl_4'", RelativeLayout.class);
    rl_4View = view;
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
    view = Utils.findRequiredView(source, R.id.rl_5, "method 'onClick'");
    rl_5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_internet_card_order_review, "method 'onClick'");
    li_internet_card_order_reviewView = view;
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
    view = Utils.findRequiredView(source, R.id.li_main6_dxsh, "method 'onClick'");
    li_main6_dxshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_main6_fpsh, "method 'onClick'");
    li_main6_fpshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_main6_kjsh, "method 'onClick'");
    li_main6_kjshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_main6_sb, "method 'onClick'");
    li_main6_sbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_main6_yc, "method 'onClick'");
    li_main6_ycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_main6_ghjqbh, "method 'onClick'");
    li_main6_ghjqbhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_main6_xfdd, "method 'onClick'");
    li_main6_xfddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_main6_kh, "method 'onClick'");
    li_main6_khView = view;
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
    view = Utils.findRequiredView(source, R.id.li_jyList, "method 'onClick'");
    li_jyListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_main6_qa, "method 'onClick'");
    li_main6_qaView = view;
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
    // Same dual role as rl_4, but the field name mLlFaultManagement differs from the id
    // ll_fault_management. The quoted description names both uses, so a missing id reports them
    // together.
    view = Utils.findRequiredView(source, R.id.ll_fault_management, "field 'mLlFaultManagement' and method 'onClick'");
    target.mLlFaultManagement = Utils.castView(view, R.id.ll_fault_management, "field 'mLlFaultManagement'", LinearLayout.class);
    ll_fault_managementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_language is the only view here routed to onViewClicked, which takes no argument and so
    // cannot see the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_language, "method 'onViewClicked'");
    tv_languageView = view;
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
    MainActivity7 target = this.target;
    // A second unbind finds the target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so the check above fails on any later call, while the local
    // copy still reaches the activity.
    this.target = null;

    target.toolbar_title = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.refreshLayout = null;
    target.rv_message = null;
    target.refreshLayout2 = null;
    target.iv_main_gn = null;
    target.iv_main_xx = null;
    target.tv_main_gn = null;
    target.tv_main_xx = null;
    target.rl_message = null;
    target.rl_main_gn = null;
    target.toolbar = null;
    target.tv_main6_num = null;
    target.tv_main6_num1 = null;
    target.tv_main7_num3 = null;
    target.tv_main7_num4 = null;
    // rl_4 and mLlFaultManagement are nulled here with the other activity fields. Their listeners
    // are removed separately below through rl_4View and ll_fault_managementView.
    target.rl_4 = null;
    target.view1 = null;
    target.tvNum = null;
    target.ll_kh = null;
    target.mLlFaultManagement = null;
    target.view_kh = null;

    // Each listener is detached before the view reference is dropped, since the anonymous
    // listeners capture the activity and would otherwise stay reachable from the views.
    rl_3View.setOnClickListener(null);
    rl_3View = null;
    li_add_goodView.setOnClickListener(null);
    li_add_goodView = null;
    rl_4View.setOnClickListener(null);
    rl_4View = null;
    rl_6View.setOnClickListener(null);
    rl_6View = null;
    rl_5View.setOnClickListener(null);
    rl_5View = null;
    li_internet_card_order_reviewView.setOnClickListener(null);
    li_internet_card_order_reviewView = null;
    iv_mapView.setOnClickListener(null);
    iv_mapView = null;
    li_main6_dxshView.setOnClickListener(null);
    li_main6_dxshView = null;
    li_main6_fpshView.setOnClickListener(null);
    li_main6_fpshView = null;
    li_main6_kjshView.setOnClickListener(null);
    li_main6_kjshView = null;
    li_main6_sbView.setOnClickListener(null);
    li_main6_sbView = null;
    li_main6_ycView.setOnClickListener(null);
    li_main6_ycView = null;
    li_main6_ghjqbhView.setOnClickListener(null);
    li_main6_ghjqbhView = null;
    li_main6_xfddView.setOnClickListener(null);
    li_main6_xfddView = null;
    li_main6_khView.setOnClickListener(null);
    li_main6_khView = null;
    li_main_gnView.setOnClickListener(null);
    li_main_gnView = null;
    li_main_xxView.setOnClickListener(null);
    li_main_xxView = null;
    li_jyListView.setOnClickListener(null);
    li_jyListView = null;
    li_main6_qaView.setOnClickListener(null);
    li_main6_qaView = null;
    iv_userView.setOnClickListener(null);
    iv_userView = null;
    ll_fault_managementView.setOnClickListener(null);
    ll_fault_managementView = null;
    tv_languageView.setOnClickListener(null);
    tv_languageView = null;
  }
}
