/*
 * Fills AdminMachineBlRecordActivity's title, toolbar, expandable list and tab layout fields from
 * its view tree and nulls them on unbind. No listeners are attached, so there is nothing else to
 * undo.
 */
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

public class AdminMachineBlRecordActivity_ViewBinding implements Unbinder {
  private AdminMachineBlRecordActivity target;

  @UiThread
  public AdminMachineBlRecordActivity_ViewBinding(AdminMachineBlRecordActivity target) {
    // Defaults the lookup root to the window decor view, which requires the content view to have
    // been set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminMachineBlRecordActivity_ViewBinding(AdminMachineBlRecordActivity target, View source) {
    this.target = target;

    // The field name toolbarTitle differs from the id toolbar_title. The quoted string names the
    // field, so a missing or mistyped view is reported under that name.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.exlv = Utils.findRequiredViewAsType(source, R.id.exlv, "field 'exlv'", ExpandableListView.class);
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminMachineBlRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.exlv = null;
    target.main_tabLayout = null;
  }
}
