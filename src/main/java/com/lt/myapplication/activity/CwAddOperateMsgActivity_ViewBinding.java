/*
 * Fills CwAddOperateMsgActivity's toolbar, title and four input fields from its layout and sends
 * taps on the confirm button to onViewClicked. Only the button is remembered here, because it has
 * no activity field and unbind must remove its listener. unbind clears everything once and throws
 * if it is called again.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CwAddOperateMsgActivity_ViewBinding implements Unbinder {
  private CwAddOperateMsgActivity target;

  private View bt_sureView;

  @UiThread
  public CwAddOperateMsgActivity_ViewBinding(CwAddOperateMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CwAddOperateMsgActivity_ViewBinding(final CwAddOperateMsgActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.et_login_name = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'et_login_name'", EditText.class);
    target.et_spcode = Utils.findRequiredViewAsType(source, R.id.et_spcode, "field 'et_spcode'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // The confirm button is looked up only to attach the click handler, so a missing bt_sure id
    // fails here with a message naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    bt_sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounced listener drops a tap that comes before the previous one is handled, so a
        // double tap sends one save.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CwAddOperateMsgActivity target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.et_login_name = null;
    target.et_spcode = null;
    target.et_phone = null;
    target.et_password = null;

    bt_sureView.setOnClickListener(null);
    bt_sureView = null;
  }
}
