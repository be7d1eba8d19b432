/*
 * Connects CjAddAccountActivity's toolbar, title, account and operator inputs, several labels and
 * containers, and a machine list to its layout. Only the add view takes taps, which go to
 * onViewClicked. The add view is both an activity field and a private reference, so unbind can
 * remove its listener after clearing the fields. Every lookup is required, so the layout must
 * contain all of these ids.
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

public class CjAddAccountActivity_ViewBinding implements Unbinder {
  private CjAddAccountActivity target;

  /**
   * Held only to detach the add view's listener in unbind.
   */
  private View tv_addView;

  @UiThread
  public CjAddAccountActivity_ViewBinding(CjAddAccountActivity target) {
    // Searches the decor view, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CjAddAccountActivity_ViewBinding(final CjAddAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, with the quoted field description, if the id is
    // missing or the view has a different class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etOperate = Utils.findRequiredViewAsType(source, R.id.et_Operate, "field 'etOperate'", EditText.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    // rlMachine is typed here as RecyclerView, not RelativeLayout, so the view at rl_Machine must
    // be a RecyclerView for the cast check to pass.
    target.rlMachine = Utils.findRequiredViewAsType(source, R.id.rl_Machine, "field 'rlMachine'", RecyclerView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    // The add view is found once, cast for the tvAdd field, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tv_addView = view;
    // Debouncing keeps a burst of taps on add from reaching onViewClicked more than once. The
    // captured target stays reachable until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CjAddAccountActivity target = this.target;
    // Rejects a repeat unbind. target is nulled first, so the check always fires on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTitle1 = null;
    target.etAccount = null;
    target.etOperate = null;
    target.tvAdd = null;
    target.rl2 = null;
    target.rlMachine = null;
    target.rl3 = null;
    target.tv3 = null;
    target.tvService = null;
    target.tv5 = null;

    // Removing the listener drops the view's hold on the activity through the anonymous class.
    tv_addView.setOnClickListener(null);
    tv_addView = null;
  }
}
