/*
 * Binds ChangeLanguageActivity's toolbar, title, tab layout, scroll view, three included sections
 * and update-date text, and sends taps on that text to onClick. The three included sections are
 * typed as plain View, so any view with those ids passes the cast. unbind nulls all eight fields
 * and removes the one listener this object kept.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lt.myapplication.view.TouchScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ChangeLanguageActivity_ViewBinding implements Unbinder {
  private ChangeLanguageActivity target;

  private View tvUpdateDateView;

  @UiThread
  public ChangeLanguageActivity_ViewBinding(ChangeLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLanguageActivity_ViewBinding(ChangeLanguageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
    // scrollView must be this app's TouchScrollView, so any other view type under this id fails
    // the required cast.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TouchScrollView.class);
    target.include1 = Utils.findRequiredViewAsType(source, R.id.include1, "field 'include1'", View.class);
    target.include2 = Utils.findRequiredViewAsType(source, R.id.include2, "field 'include2'", View.class);
    target.include3 = Utils.findRequiredViewAsType(source, R.id.include3, "field 'include3'", View.class);
    // The date text is both a field and a click target, so it is fetched once, cast to TextView
    // for the activity, and kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.tv_update_date, "field 'tv_update_date' and method 'onClick'");
    target.tv_update_date = Utils.castView(view, R.id.tv_update_date, "field 'tv_update_date'", TextView.class);
    tvUpdateDateView = view;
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
    ChangeLanguageActivity target = this.target;
    // Throws on a repeat call because target is cleared below before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.main_tabLayout = null;
    target.scrollView = null;
    target.include1 = null;
    target.include2 = null;
    target.include3 = null;
    target.tv_update_date = null;

    tvUpdateDateView.setOnClickListener(null);
    tvUpdateDateView = null;
  }
}
