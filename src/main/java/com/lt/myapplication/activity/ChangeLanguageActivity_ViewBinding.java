package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lt.myapplication.view.TouchScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ChangeLanguageActivity_ViewBinding implements Unbinder {
  private ChangeLanguageActivity target;

  @UiThread
  public ChangeLanguageActivity_ViewBinding(ChangeLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLanguageActivity_ViewBinding(ChangeLanguageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TouchScrollView.class);
    target.include1 = Utils.findRequiredViewAsType(source, R.id.include1, "field 'include1'", View.class);
    target.include2 = Utils.findRequiredViewAsType(source, R.id.include2, "field 'include2'", View.class);
    target.include3 = Utils.findRequiredViewAsType(source, R.id.include3, "field 'include3'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.main_tabLayout = null;
    target.scrollView = null;
    target.include1 = null;
    target.include2 = null;
    target.include3 = null;
  }
}
