package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

/**
 * Binds 4 view fields of AdminMachineBlRecordActivity from the layout it inflates; unbind undoes
 * it.
 */
public class AdminMachineBlRecordActivity_ViewBinding implements Unbinder {
  private AdminMachineBlRecordActivity target;

  @UiThread
  public AdminMachineBlRecordActivity_ViewBinding(AdminMachineBlRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminMachineBlRecordActivity_ViewBinding(AdminMachineBlRecordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.exlv = Utils.findRequiredViewAsType(source, R.id.exlv, "field 'exlv'", ExpandableListView.class);
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminMachineBlRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.exlv = null;
    target.main_tabLayout = null;
  }
}
