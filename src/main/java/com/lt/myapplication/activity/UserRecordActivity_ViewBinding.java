/*
 * Looks up the toolbar, its title, a header label and the user list, and stores them on
 * UserRecordActivity. unbind nulls those fields once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class UserRecordActivity_ViewBinding implements Unbinder {
  private UserRecordActivity target;

  @UiThread
  public UserRecordActivity_ViewBinding(UserRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRecordActivity_ViewBinding(UserRecordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field is toolbarTitle while the layout id is toolbar_title. Renaming either side must
    // keep this line in step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRecordActivity target = this.target;
    // A second unbind always lands here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvHead = null;
    target.rvUser = null;
  }
}
