/*
 * Finds the account form's views under a root view and assigns them to SaleAddAccountActivity's
 * fields. Taps on three of them go through one listener to onViewClicked, which receives the
 * tapped view. unbind clears the fields once, and calling it again throws.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lt.myapplication.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds SaleAddAccountActivity's form; add, create and the type row go to onViewClicked.
 */
public class SaleAddAccountActivity_ViewBinding implements Unbinder {
  private SaleAddAccountActivity target;

  @UiThread
  public SaleAddAccountActivity_ViewBinding(SaleAddAccountActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleAddAccountActivity_ViewBinding(final SaleAddAccountActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // A missing id or a wrong view type makes the lookup throw, naming the field in the message.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etOperate = Utils.findRequiredViewAsType(source, R.id.et_operate, "field 'etOperate'", EditText.class);
    target.etRemake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tvLocal'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.mTvCreatTotalGeneration = Utils.findRequiredViewAsType(source, R.id.tv_creat_total_generation, "field 'mTvCreatTotalGeneration'", TextView.class);
    // The listener is debounced: a tap that arrives in quick succession after another is dropped.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // All three views share this one instance, so onViewClicked must tell them apart by the view's
    // id.
    target.tvAdd.setOnClickListener(click);
    target.mTvCreatTotalGeneration.setOnClickListener(click);
    target.tvLocal.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleAddAccountActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.etAccount = null;
    target.etOperate = null;
    target.etRemake = null;
    target.tvLocal = null;
    target.tvAdd = null;
    target.mTvCreatTotalGeneration = null;
  }
}
