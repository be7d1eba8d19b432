/*
 * Binds the file viewer's toolbar, three lists, a delete label, a picture container and its image
 * view onto WatchFilesActivity. Nothing gets a click listener, so unbind only has to null the
 * fields and spend the binding.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class WatchFilesActivity_ViewBinding implements Unbinder {
  private WatchFilesActivity target;

  @UiThread
  public WatchFilesActivity_ViewBinding(WatchFilesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchFilesActivity_ViewBinding(WatchFilesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_eg = Utils.findRequiredViewAsType(source, R.id.rv_eg, "field 'rv_eg'", RecyclerView.class);
    target.rv_ui = Utils.findRequiredViewAsType(source, R.id.rv_ui, "field 'rv_ui'", RecyclerView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    // tv_del is bound as a field only; any click handling for it is set up on the activity, not
    // here.
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    // rl_pic must be a RelativeLayout, and iv_pic_file an ImageView, or binding throws an
    // IllegalStateException.
    target.rl_pic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RelativeLayout.class);
    target.iv_pic_file = Utils.findRequiredViewAsType(source, R.id.iv_pic_file, "field 'iv_pic_file'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchFilesActivity target = this.target;
    // Throws on a second call, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv_eg = null;
    target.rv_ui = null;
    target.rv_goods = null;
    target.tv_del = null;
    target.rl_pic = null;
    target.iv_pic_file = null;
  }
}
