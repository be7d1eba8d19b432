/*
 * Connects the model preview screen's views to fields on ModelViewActivity, and makes two of them
 * clickable through that activity's onClick. The constructor finds each view by id under a root
 * view, checks its type where a field has a specific type, and assigns it. It also keeps the two
 * click sources so unbind can detach them later. unbind nulls every field it set and throws if it
 * is called a second time.
 */
package com.lt.myapplication.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.lt.myapplication.view.TouchScrollView;
import com.youth.banner.Banner;

public class ModelViewActivity_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind, and unbind uses it as its "already cleared"
   * flag.
   */
  private ModelViewActivity target;

  /**
   * li_bh and li_tg are kept only for cleanup, because the activity holds no field for either of
   * them.
   */
  private View liBhView;

  private View liTgView;

  public ModelViewActivity_ViewBinding(ModelViewActivity target) {
    // Defaulting the root to the window decor view means every id below must already be present in
    // the inflated content view.
    this(target, target.getWindow().getDecorView());
  }

  public ModelViewActivity_ViewBinding(final ModelViewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not of the requested class, so a
    // layout change shows up when the screen opens rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_good_pics = Utils.findRequiredViewAsType(source, R.id.rv_good_pics, "field 'rv_good_pics'", RecyclerView.class);
    target.rv_mode_1 = Utils.findRequiredViewAsType(source, R.id.rv_mode_1, "field 'rv_mode_1'", RecyclerView.class);
    target.mRlAdBanner = Utils.findRequiredViewAsType(source, R.id.rl_ad_banner, "field 'mRlAdBanner'", RelativeLayout.class);
    target.mRlGoodsView = Utils.findRequiredViewAsType(source, R.id.rl_goods_view, "field 'mRlGoodsView'", RelativeLayout.class);
    target.mRlMusicView = Utils.findRequiredViewAsType(source, R.id.rl_music_view, "field 'mRlMusicView'", RelativeLayout.class);
    target.mRlVideoView = Utils.findRequiredViewAsType(source, R.id.rl_video_view, "field 'mRlVideoView'", RelativeLayout.class);
    target.li_pic = Utils.findRequiredViewAsType(source, R.id.li_pic, "field 'li_pic'", LinearLayout.class);
    target.rl_model_view5 = Utils.findRequiredViewAsType(source, R.id.rl_model_view5, "field 'rl_model_view5'", RelativeLayout.class);
    // The include fields are plain Views with no type check, so any kind of view under these ids
    // is accepted.
    target.include1 = Utils.findRequiredView(source, R.id.include1, "field 'include1'");
    target.include2 = Utils.findRequiredView(source, R.id.include2, "field 'include2'");
    target.include3 = Utils.findRequiredView(source, R.id.include3, "field 'include3'");
    target.include11 = Utils.findRequiredView(source, R.id.include11, "field 'include11'");
    target.include21 = Utils.findRequiredView(source, R.id.include21, "field 'include21'");
    target.include31 = Utils.findRequiredView(source, R.id.include31, "field 'include31'");
    target.include41 = Utils.findRequiredView(source, R.id.include41, "field 'include41'");
    target.include51 = Utils.findRequiredView(source, R.id.include51, "field 'include51'");
    target.include61 = Utils.findRequiredView(source, R.id.include61, "field 'include61'");
    target.include71 = Utils.findRequiredView(source, R.id.include71, "field 'include71'");
    target.include81 = Utils.findRequiredView(source, R.id.include81, "field 'include81'");
    target.include91 = Utils.findRequiredView(source, R.id.include91, "field 'include91'");
    target.li_sh = Utils.findRequiredViewAsType(source, R.id.li_sh, "field 'li_sh'", LinearLayout.class);
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
    // scrollView must be the app's own TouchScrollView class; a plain ScrollView under this id
    // would fail the type check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TouchScrollView.class);
    target.mTvAud1 = Utils.findRequiredViewAsType(source, R.id.tv_aud1, "field 'mTvAud1'", TextView.class);
    target.mTvAud2 = Utils.findRequiredViewAsType(source, R.id.tv_aud2, "field 'mTvAud2'", TextView.class);
    target.mTvAud3 = Utils.findRequiredViewAsType(source, R.id.tv_aud3, "field 'mTvAud3'", TextView.class);
    target.mTvAud4 = Utils.findRequiredViewAsType(source, R.id.tv_aud4, "field 'mTvAud4'", TextView.class);
    // li_bh and li_tg both forward to target.onClick, so that method has to switch on the clicked
    // view's id; quick repeat taps are filtered by the debouncing listener.
    view = Utils.findRequiredView(source, R.id.li_bh, "method 'onClick'");
    liBhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_tg, "method 'onClick'");
    liTgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the nulling below still
    // reaches the activity.
    ModelViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All the fields assigned in the constructor are nulled here, so the activity stops holding
    // views from its old layout.
    target.toolbar = null;
    target.toolbar_title = null;
    target.banner = null;
    target.rv_good_pics = null;
    target.rv_mode_1 = null;
    target.mRlAdBanner = null;
    target.mRlGoodsView = null;
    target.mRlMusicView = null;
    target.mRlVideoView = null;
    target.li_pic = null;
    target.rl_model_view5 = null;
    target.include1 = null;
    target.include2 = null;
    target.include3 = null;
    target.include11 = null;
    target.include21 = null;
    target.include31 = null;
    target.include41 = null;
    target.include51 = null;
    target.include61 = null;
    target.include71 = null;
    target.include81 = null;
    target.include91 = null;
    target.li_sh = null;
    target.main_tabLayout = null;
    target.scrollView = null;
    target.mTvAud1 = null;
    target.mTvAud2 = null;
    target.mTvAud3 = null;
    target.mTvAud4 = null;

    // Detaching the listeners removes the anonymous classes' references to the activity, and
    // nulling the fields releases the views.
    liBhView.setOnClickListener(null);
    liBhView = null;
    liTgView.setOnClickListener(null);
    liTgView = null;
  }
}
