/*
 * Stores AllCrashActivity's toolbar, title and the five total text views from the window into its
 * fields, and nulls them on unbind. Nothing here is clickable, so there are no listeners to keep
 * or remove.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AllCrashActivity_ViewBinding implements Unbinder {
  private AllCrashActivity target;

  @UiThread
  public AllCrashActivity_ViewBinding(AllCrashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCrashActivity_ViewBinding(AllCrashActivity target, View source) {
    this.target = target;

    // Every id is required; a layout missing any of the seven throws on open, with the quoted
    // field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_yb_jsAll = Utils.findRequiredViewAsType(source, R.id.tv_yb_jsAll, "field 'tv_yb_jsAll'", TextView.class);
    target.tv_zb_jsAll = Utils.findRequiredViewAsType(source, R.id.tv_zb_jsAll, "field 'tv_zb_jsAll'", TextView.class);
    target.tv_yb_zlAll = Utils.findRequiredViewAsType(source, R.id.tv_yb_zlAll, "field 'tv_yb_zlAll'", TextView.class);
    target.tv_zb_zlAll = Utils.findRequiredViewAsType(source, R.id.tv_zb_zlAll, "field 'tv_zb_zlAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCrashActivity target = this.target;
    // Because target is nulled just after this check, a second unbind throws instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields set by the constructor are cleared, so the activity holds no views after
    // unbind.
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_all = null;
    target.tv_yb_jsAll = null;
    target.tv_zb_jsAll = null;
    target.tv_yb_zlAll = null;
    target.tv_zb_zlAll = null;
  }
}
