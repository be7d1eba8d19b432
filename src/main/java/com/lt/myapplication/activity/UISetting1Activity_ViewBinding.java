/*
 * Looks up the views of UISetting1Activity by id and stores them in its fields, then clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the root,
 * while the two-argument one searches a given root. Each lookup throws an exception naming the
 * field if the id is missing or the view has the wrong type, so the layout must contain every id
 * listed.
 */
package com.lt.myapplication.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.lt.myapplication.view.TouchScrollView;

public class UISetting1Activity_ViewBinding implements Unbinder {
  private UISetting1Activity target;

  /**
   * Delegates with the window's decor view, so the activity's content view must already be set.
   */
  public UISetting1Activity_ViewBinding(UISetting1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds each field in turn; the first failing lookup stops binding with an exception and leaves
   * the later fields unset.
   */
  public UISetting1Activity_ViewBinding(UISetting1Activity target, View source) {
    this.target = target;

    target.mTvAud1 = Utils.findRequiredViewAsType(source, R.id.tv_aud1, "field 'mTvAud1'", TextView.class);
    target.mTvAud2 = Utils.findRequiredViewAsType(source, R.id.tv_aud2, "field 'mTvAud2'", TextView.class);
    target.mTvAud3 = Utils.findRequiredViewAsType(source, R.id.tv_aud3, "field 'mTvAud3'", TextView.class);
    target.mTvAud4 = Utils.findRequiredViewAsType(source, R.id.tv_aud4, "field 'mTvAud4'", TextView.class);
    target.mIvAudClose1 = Utils.findRequiredViewAsType(source, R.id.iv_aud_close_1, "field 'mIvAudClose1'", ImageView.class);
    target.mIvAudClose2 = Utils.findRequiredViewAsType(source, R.id.iv_aud_close_2, "field 'mIvAudClose2'", ImageView.class);
    target.mIvAudClose3 = Utils.findRequiredViewAsType(source, R.id.iv_aud_close_3, "field 'mIvAudClose3'", ImageView.class);
    target.mIvAudClose4 = Utils.findRequiredViewAsType(source, R.id.iv_aud_close_4, "field 'mIvAudClose4'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TouchScrollView.class);
    target.mRlMusicView = Utils.findRequiredViewAsType(source, R.id.rl_music_view, "field 'mRlMusicView'", RelativeLayout.class);
    // The nine include views are bound as plain View, with no type check.
    target.include1 = Utils.findRequiredView(source, R.id.include1, "field 'include1'");
    target.include2 = Utils.findRequiredView(source, R.id.include2, "field 'include2'");
    target.include3 = Utils.findRequiredView(source, R.id.include3, "field 'include3'");
    target.include4 = Utils.findRequiredView(source, R.id.include4, "field 'include4'");
    target.include5 = Utils.findRequiredView(source, R.id.include5, "field 'include5'");
    target.include6 = Utils.findRequiredView(source, R.id.include6, "field 'include6'");
    target.include7 = Utils.findRequiredView(source, R.id.include7, "field 'include7'");
    target.include8 = Utils.findRequiredView(source, R.id.include8, "field 'include8'");
    target.include9 = Utils.findRequiredView(source, R.id.include9, "field 'include9'");
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
    target.tv_qrSize = Utils.findRequiredViewAsType(source, R.id.tv_qrSize, "field 'tv_qrSize'", TextView.class);
  }

  /**
   * Clears the target first, so a second call throws IllegalStateException instead of running
   * again. It then sets every bound field back to null, so the activity no longer holds the views.
   */
  @Override
  public void unbind() {
    UISetting1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAud1 = null;
    target.mTvAud2 = null;
    target.mTvAud3 = null;
    target.mTvAud4 = null;
    target.mIvAudClose1 = null;
    target.mIvAudClose2 = null;
    target.mIvAudClose3 = null;
    target.mIvAudClose4 = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.scrollView = null;
    target.mRlMusicView = null;
    target.include1 = null;
    target.include2 = null;
    target.include3 = null;
    target.include4 = null;
    target.include5 = null;
    target.include6 = null;
    target.include7 = null;
    target.include8 = null;
    target.include9 = null;
    target.main_tabLayout = null;
    target.tv_qrSize = null;
  }
}
