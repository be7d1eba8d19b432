package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.youth.banner.Banner;
import org.yczbj.ycvideoplayerlib.player.VideoPlayer;

/**
 * Binds 9 view fields of AdPreview1Activity from the layout it inflates; unbind undoes it.
 */
public class AdPreview1Activity_ViewBinding implements Unbinder {
  private AdPreview1Activity target;

  @UiThread
  public AdPreview1Activity_ViewBinding(AdPreview1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdPreview1Activity_ViewBinding(AdPreview1Activity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoPlayer.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.v2 = Utils.findRequiredView(source, R.id.v_2, "field 'v2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdPreview1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.videoPlayer = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvTitle1 = null;
    target.rl1 = null;
    target.v1 = null;
    target.rl2 = null;
    target.v2 = null;
  }
}
