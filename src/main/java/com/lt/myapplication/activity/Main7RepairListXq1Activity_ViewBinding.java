/*
 * Fills five required fields of Main7RepairListXq1Activity from its layout: a RecyclerView, the
 * toolbar and three text views. unbind() clears them once. No click handlers are attached.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main7RepairListXq1Activity_ViewBinding implements Unbinder {
  private Main7RepairListXq1Activity target;

  @UiThread
  public Main7RepairListXq1Activity_ViewBinding(Main7RepairListXq1Activity target) {
    // The decor view is searched, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main7RepairListXq1Activity_ViewBinding(Main7RepairListXq1Activity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class; the quoted name appears in that
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_main7_code = Utils.findRequiredViewAsType(source, R.id.tv_main7_code, "field 'tv_main7_code'", TextView.class);
    target.tv_main7_person = Utils.findRequiredViewAsType(source, R.id.tv_main7_person, "field 'tv_main7_person'", TextView.class);
    target.tv_main7_tel = Utils.findRequiredViewAsType(source, R.id.tv_main7_tel, "field 'tv_main7_tel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main7RepairListXq1Activity target = this.target;
    // Guards against a second unbind(), since the first nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached, so clearing the fields is the whole teardown.
    target.recyclerView = null;
    target.toolbar = null;
    target.tv_main7_code = null;
    target.tv_main7_person = null;
    target.tv_main7_tel = null;
  }
}
