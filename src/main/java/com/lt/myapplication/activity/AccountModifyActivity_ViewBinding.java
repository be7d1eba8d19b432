/*
 * Binds the account edit screen's input fields and toolbar into the activity and routes taps on
 * the confirm button to onViewClicked. Views are looked up by id under the given root, and each
 * must exist with the declared type. unbind clears the fields and the button's listener and may
 * run only once.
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

public class AccountModifyActivity_ViewBinding implements Unbinder {
  private AccountModifyActivity target;

  /**
   * Only the button is kept, because it is the one view whose listener unbind must remove.
   */
  private View btn_ensureView;

  @UiThread
  public AccountModifyActivity_ViewBinding(AccountModifyActivity target) {
    // Binds against the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountModifyActivity_ViewBinding(final AccountModifyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the quoted text names the field
    // in that error.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.tvOldPwd = Utils.findRequiredViewAsType(source, R.id.tv_old_pwd, "field 'tvOldPwd'", TextView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etNewPwd'", EditText.class);
    target.etSurePwd = Utils.findRequiredViewAsType(source, R.id.et_sure_pwd, "field 'etSurePwd'", EditText.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The button is not stored in any activity field; only its tap is bound, and here
    // onViewClicked takes no arguments.
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'onViewClicked'");
    btn_ensureView = view;
    // Close repeated taps are dropped by DebouncingOnClickListener, so a quick double tap confirms
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountModifyActivity target = this.target;
    // Throws on a second call, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.tvOldPwd = null;
    target.etNewPwd = null;
    target.etSurePwd = null;
    target.etMark = null;
    target.toolbar = null;

    // Removing the listener means the button no longer holds the inner listener, which refers to
    // the activity.
    btn_ensureView.setOnClickListener(null);
    btn_ensureView = null;
  }
}
