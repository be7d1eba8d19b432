/*
 * Binds the wash-order search form's toolbar and three text inputs (order code, operator name and
 * code) onto WashOrderSearchActivity. unbind nulls them once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class WashOrderSearchActivity_ViewBinding implements Unbinder {
  private WashOrderSearchActivity target;

  @UiThread
  public WashOrderSearchActivity_ViewBinding(WashOrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WashOrderSearchActivity_ViewBinding(WashOrderSearchActivity target, View source) {
    this.target = target;

    // Only the toolbar is bound here, with no separate title view, unlike the sibling screens.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_search_orderCode = Utils.findRequiredViewAsType(source, R.id.et_search_orderCode, "field 'et_search_orderCode'", EditText.class);
    target.et_search_operatorName = Utils.findRequiredViewAsType(source, R.id.et_search_operatorName, "field 'et_search_operatorName'", EditText.class);
    target.et_search_code = Utils.findRequiredViewAsType(source, R.id.et_search_code, "field 'et_search_code'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WashOrderSearchActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_search_orderCode = null;
    target.et_search_operatorName = null;
    target.et_search_code = null;
  }
}
