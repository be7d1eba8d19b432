/*
 * Wires AdPreview1Activity's view fields to its layout by id when constructed and nulls them in
 * unbind. No click handlers are attached, so unbinding only clears fields.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.youth.banner.Banner;

import org.yczbj.ycvideoplayerlib.player.VideoPlayer;

/**
 * Binds toolbar, banner, rl2 and the video player from the view tree.
 */
public class AdPreview1Activity_ViewBinding implements Unbinder {
  private AdPreview1Activity target;

  @UiThread
  public AdPreview1Activity_ViewBinding(AdPreview1Activity target) {
    // Uses the activity's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdPreview1Activity_ViewBinding(AdPreview1Activity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The field rl2 maps to the layout id rl_2. The quoted name is what an error reports if the
    // lookup fails.
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdPreview1Activity target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.banner = null;
    target.rl2 = null;
    target.videoPlayer = null;
  }
}
