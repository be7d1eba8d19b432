/*
 * Connects PersonActivity to its layout and routes taps on its two rows. The constructor fills
 * eight view fields by id and gives the rl_push and rl_password rows a debouncing click listener
 * that calls onViewClicked; the rows themselves are not stored in the activity. unbind nulls the
 * fields, removes both listeners, and throws if called twice.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class PersonActivity_ViewBinding implements Unbinder {
  private PersonActivity target;

  /**
   * Kept so that unbind can clear this row's listener; the activity has no field for it.
   */
  private View rl_pushView;

  private View rl_passwordView;

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target) {
    // Uses the window's whole view tree, so it requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws with the quoted field name if the id is missing or the view is of another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_true_name = Utils.findRequiredViewAsType(source, R.id.tv_true_name, "field 'tv_true_name'", TextView.class);
    target.tv_telephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tv_telephone'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_identity_card = Utils.findRequiredViewAsType(source, R.id.tv_identity_card, "field 'tv_identity_card'", TextView.class);
    // Both rows share onViewClicked, which switches on the view's id.
    view = Utils.findRequiredView(source, R.id.rl_push, "method 'onViewClicked'");
    rl_pushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_password, "method 'onViewClicked'");
    rl_passwordView = view;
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
    PersonActivity target = this.target;
    // A second call finds this.target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.iv_head = null;
    target.tv_username = null;
    target.tv_true_name = null;
    target.tv_telephone = null;
    target.tv_email = null;
    target.tv_identity_card = null;

    // Detaching the listeners drops their references to the activity.
    rl_pushView.setOnClickListener(null);
    rl_pushView = null;
    rl_passwordView.setOnClickListener(null);
    rl_passwordView = null;
  }
}
