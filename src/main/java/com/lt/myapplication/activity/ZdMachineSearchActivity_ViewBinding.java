/*
 * Assigns ZdMachineSearchActivity's toolbar, title and nine form views from the layout and nulls
 * all eleven in unbind; no click handlers are bound. The one-argument constructor searches the
 * window's decor view, so it must follow setContentView. Any missing id, or a view that is not of
 * the requested class, makes the constructor throw.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ZdMachineSearchActivity_ViewBinding implements Unbinder {
  private ZdMachineSearchActivity target;

  @UiThread
  public ZdMachineSearchActivity_ViewBinding(ZdMachineSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZdMachineSearchActivity_ViewBinding(ZdMachineSearchActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // etServerDate1 and etServerDate2 are requested as TextView, so the layout may use a TextView
    // or any subclass of it for them.
    target.etServerDate1 = Utils.findRequiredViewAsType(source, R.id.et_server_date1, "field 'etServerDate1'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.etServerDate2 = Utils.findRequiredViewAsType(source, R.id.et_server_date2, "field 'etServerDate2'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    // et1 is requested as EditText but et2 only as TextView; changing et2's field to EditText
    // would require the layout view to be one.
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZdMachineSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etServerDate1 = null;
    target.tvPay = null;
    target.rl1 = null;
    target.etServerDate2 = null;
    target.tv1 = null;
    target.tv10 = null;
    target.tv2 = null;
    target.et1 = null;
    target.et2 = null;
  }
}
