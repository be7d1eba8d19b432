/*
 * Binds AuditorActivity's title, toolbar, menu list, refresh layout and auditor text, and makes
 * that text clickable through the activity's onClick; unbind clears the fields and the listener.
 * The refresh view is looked up by id and cast to the RefreshLayout interface type, so the layout
 * must hold a view that implements it.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AuditorActivity_ViewBinding implements Unbinder {
  private AuditorActivity target;

  private View tv_auditorView;

  @UiThread
  public AuditorActivity_ViewBinding(AuditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditorActivity_ViewBinding(final AuditorActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_mainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rv_mainmenu'", RecyclerView.class);
    // findRequiredViewAsType throws if the view it finds does not implement RefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // tv_auditor is both a field and a click target, so it is found once and cast, and the raw
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_auditor, "field 'tv_auditor' and method 'onClick'");
    target.tv_auditor = Utils.castView(view, R.id.tv_auditor, "field 'tv_auditor'", TextView.class);
    tv_auditorView = view;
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
    AuditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbar = null;
    target.rv_mainmenu = null;
    target.refreshLayout = null;
    target.tv_auditor = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tv_auditorView.setOnClickListener(null);
    tv_auditorView = null;
  }
}
