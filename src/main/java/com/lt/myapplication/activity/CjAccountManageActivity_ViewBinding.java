/*
 * Connects CjAccountManageActivity's menu list, toolbar, title and refresh layout to its layout.
 * It also makes four text views, for add, auditor, delete and title1, each forward taps to the
 * activity's single onClick method. Each clickable view is assigned to an activity field and also
 * kept privately, so unbind can remove its listener after the fields are nulled. Binding must
 * follow setContentView, and unbind may run once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CjAccountManageActivity_ViewBinding implements Unbinder {
  private CjAccountManageActivity target;

  /**
   * This and the three fields below exist only so unbind can detach the listeners; the activity
   * keeps its own references.
   */
  private View tv_addView;

  private View tv_auditorView;

  private View tv_delView;

  private View tv_title1View;

  @UiThread
  public CjAccountManageActivity_ViewBinding(CjAccountManageActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjAccountManageActivity_ViewBinding(final CjAccountManageActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws if the id is absent or the view is not of the stated class.
    target.rvMainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rvMainmenu'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field refreshLayoutXq comes from id refreshLayoutXQ and is cast to SmartRefreshLayout,
    // so the layout must hold that concrete type at this id.
    target.refreshLayoutXq = Utils.findRequiredViewAsType(source, R.id.refreshLayoutXQ, "field 'refreshLayoutXq'", SmartRefreshLayout.class);
    // tvAdd, tvAuditor, tvDel and tvTitle1 all call the same onClick. The handler must tell them
    // apart by the view passed in, for example by its id.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tv_addView = view;
    // The listener captures target, so each view keeps the activity reachable until unbind
    // detaches it. Debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auditor, "field 'tvAuditor' and method 'onClick'");
    target.tvAuditor = Utils.castView(view, R.id.tv_auditor, "field 'tvAuditor'", TextView.class);
    tv_auditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClick'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tv_delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1' and method 'onClick'");
    target.tvTitle1 = Utils.castView(view, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    tv_title1View = view;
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
    CjAccountManageActivity target = this.target;
    // A second unbind throws here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainmenu = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvAdd = null;
    target.tvAuditor = null;
    target.tvDel = null;
    target.tvTitle1 = null;
    target.refreshLayoutXq = null;

    // Listeners are removed through the private copies, which stay valid after the activity's
    // fields have been cleared above.
    tv_addView.setOnClickListener(null);
    tv_addView = null;
    tv_auditorView.setOnClickListener(null);
    tv_auditorView = null;
    tv_delView.setOnClickListener(null);
    tv_delView = null;
    tv_title1View.setOnClickListener(null);
    tv_title1View = null;
  }
}
