/*
 * Fills AddNewLanguageActivity's toolbar, language-name input and title from the layout, and
 * routes taps on tv_update_date to onClick(View). unbind clears those three fields and the
 * listener, and it works only once.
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

public class AddNewLanguageActivity_ViewBinding implements Unbinder {
  private AddNewLanguageActivity target;

  /**
   * Kept only to remove the listener later, since tv_update_date is not stored on the activity.
   */
  private View tv_update_dateView;

  @UiThread
  public AddNewLanguageActivity_ViewBinding(AddNewLanguageActivity target) {
    // Uses the decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewLanguageActivity_ViewBinding(final AddNewLanguageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_language_name = Utils.findRequiredViewAsType(source, R.id.et_language_name, "field 'et_language_name'", EditText.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Method-only binding: if the id is missing it throws, and the message names the onClick
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_update_date, "method 'onClick'");
    tv_update_dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded, and rapid repeats are debounced.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewLanguageActivity target = this.target;
    // The null check rejects a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_language_name = null;
    target.toolbar_title = null;

    // Listener removal goes through this class's reference, because the activity never held one.
    tv_update_dateView.setOnClickListener(null);
    tv_update_dateView = null;
  }
}
