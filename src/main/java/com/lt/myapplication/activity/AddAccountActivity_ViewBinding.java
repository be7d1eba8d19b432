/*
 * Binds AddAccountActivity's toolbar, titles, two input fields, layout containers and a
 * RecyclerView by id. It makes tv_js and tv_add both fields and click sources, and both forward to
 * onViewClicked(View). The same View object serves as the activity's field and as the listener
 * owner, and this class keeps its own reference so unbind can detach the listener after the
 * activity's field is nulled.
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

public class AddAccountActivity_ViewBinding implements Unbinder {
  private AddAccountActivity target;

  /**
   * Kept separately from target.tvJs because unbind nulls that field before it removes the
   * listener.
   */
  private View tv_jsView;

  private View tv_addView;

  @UiThread
  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.etOperate = Utils.findRequiredViewAsType(source, R.id.et_operate, "field 'etOperate'", EditText.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, and the description names both uses
    // in any error.
    view = Utils.findRequiredView(source, R.id.tv_js, "field 'tvJs' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws with the field name otherwise.
    target.tvJs = Utils.castView(view, R.id.tv_js, "field 'tvJs'", TextView.class);
    tv_jsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Repeat clicks are debounced before they reach the handler.
        target.onViewClicked(p0);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    // The layout must hold a RecyclerView under rl_fz, or the typed lookup fails.
    target.rlFz = Utils.findRequiredViewAsType(source, R.id.rl_fz, "field 'rlFz'", RecyclerView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    // Same pattern as tv_js: one view is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tv_addView = view;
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
    AddAccountActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvTitle1 = null;
    target.etAccount = null;
    target.tv3 = null;
    target.etOperate = null;
    target.rl2 = null;
    target.tvJs = null;
    target.tv4 = null;
    target.rl3 = null;
    target.rlFz = null;
    target.tv5 = null;
    target.tvAdd = null;

    // Detaching through the stored references still works after the activity's fields are nulled
    // above.
    tv_jsView.setOnClickListener(null);
    tv_jsView = null;
    tv_addView.setOnClickListener(null);
    tv_addView = null;
  }
}
