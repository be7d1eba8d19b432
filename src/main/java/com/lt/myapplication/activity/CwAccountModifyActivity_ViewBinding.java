/*
 * Binds CwAccountModifyActivity's account form. This covers edit boxes for the account, old, new
 * and confirmed passwords and remarks, along with labels, row containers and a list. The add text
 * is both stored and made clickable, and a tap on it calls the activity's no-argument
 * onViewClicked. unbind() nulls all nineteen fields, detaches the listener through the binding's
 * own reference, and throws on a second call.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CwAccountModifyActivity_ViewBinding implements Unbinder {
  private CwAccountModifyActivity target;

  /**
   * The binding's own handle on the add view. It is used only to clear that view's listener in
   * unbind().
   */
  private View tv_addView;

  @UiThread
  public CwAccountModifyActivity_ViewBinding(CwAccountModifyActivity target) {
    // Uses the decor view as the root, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CwAccountModifyActivity_ViewBinding(final CwAccountModifyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'etPasswordConfirm'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    // Despite the rl prefix, this field is a RecyclerView. The cast checks that type, so the
    // layout element must be one.
    target.rlMachine = Utils.findRequiredViewAsType(source, R.id.rl_machine, "field 'rlMachine'", RecyclerView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPasswordNew = Utils.findRequiredViewAsType(source, R.id.et_password_new, "field 'etPasswordNew'", EditText.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.etPasswordOld = Utils.findRequiredViewAsType(source, R.id.et_password_old, "field 'etPasswordOld'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    // The id must exist. A missing view throws with this description, which names both the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    // Checks that the view is a TextView before storing it on the activity. Any other type throws.
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tv_addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other screens' handlers, this one takes no view, because only this single
        // view routes to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CwAccountModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind() is caught by the check above.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.etPasswordConfirm = null;
    target.tv1 = null;
    target.tv2 = null;
    target.rl1 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.rl2 = null;
    target.tv5 = null;
    target.rl3 = null;
    target.tvService = null;
    target.rlMachine = null;
    target.tvAdd = null;
    target.etAccount = null;
    target.etPasswordNew = null;
    target.tvTitle1 = null;
    target.etPasswordOld = null;
    target.etRemarks = null;

    // The listener captures the activity, so it is removed to stop the view from keeping the
    // activity reachable.
    tv_addView.setOnClickListener(null);
    tv_addView = null;
  }
}
