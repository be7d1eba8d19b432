/*
 * Assigns WxPicAuditorActivity's title TextView and the rv_pic RecyclerView from the layout and
 * nulls them in unbind; no listeners are attached. A missing id or a view of the wrong class makes
 * the constructor throw, and a second unbind throws as well.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class WxPicAuditorActivity_ViewBinding implements Unbinder {
  private WxPicAuditorActivity target;

  @UiThread
  public WxPicAuditorActivity_ViewBinding(WxPicAuditorActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxPicAuditorActivity_ViewBinding(WxPicAuditorActivity target, View source) {
    this.target = target;

    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxPicAuditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.rv_pic = null;
  }
}
