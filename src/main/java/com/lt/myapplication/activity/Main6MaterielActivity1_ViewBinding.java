/*
 * Binds Main6MaterielActivity1's layout views to its fields and sends clicks on the tv_refresh
 * view to the activity's onViewClicked method. The two-argument constructor finds each required
 * view by id inside a root view, casts it to the field's type and assigns it on the activity.
 * Those types are TextView, ImageView, RelativeLayout, LinearLayout, the QMUI vertical text view,
 * the app's Progress view, or plain View for the v_ ids. Most of the constructor is eight repeated
 * blocks of six views, numbered 1 to 8. unbind reverses the work by nulling every field and
 * detaching the single listener, and a binding can be unbound only once.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.lt.myapplication.view.Progress;
import com.qmuiteam.qmui.widget.QMUIVerticalTextView;

/**
 * Implements ButterKnife's Unbinder, so the owning code can release all the view references
 * through one unbind call.
 */
public class Main6MaterielActivity1_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the binding has already been
   * released.
   */
  private Main6MaterielActivity1 target;

  /**
   * The refresh view is kept apart from target.mTvRefresh so unbind can still reach it to remove
   * its listener after the activity fields are nulled.
   */
  private View tvRefreshView;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * view is set; otherwise the first required lookup throws.
   */
  public Main6MaterielActivity1_ViewBinding(Main6MaterielActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener at the end of this constructor captures
   * it.
   */
  public Main6MaterielActivity1_ViewBinding(final Main6MaterielActivity1 target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field if
    // the id is missing from source or the view has a different type. One layout mismatch
    // therefore stops the binding partway, and the fields assigned before it stay set.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tv_date through tv_machine_address are all bound as TextView, and each field name is the
    // camel-cased form of its id.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBox1 = Utils.findRequiredViewAsType(source, R.id.tv_box1, "field 'tvBox1'", TextView.class);
    target.tvBox2 = Utils.findRequiredViewAsType(source, R.id.tv_box2, "field 'tvBox2'", TextView.class);
    target.tvBox3 = Utils.findRequiredViewAsType(source, R.id.tv_box3, "field 'tvBox3'", TextView.class);
    target.tvBox4 = Utils.findRequiredViewAsType(source, R.id.tv_box4, "field 'tvBox4'", TextView.class);
    target.tvBox5 = Utils.findRequiredViewAsType(source, R.id.tv_box5, "field 'tvBox5'", TextView.class);
    target.tvBox6 = Utils.findRequiredViewAsType(source, R.id.tv_box6, "field 'tvBox6'", TextView.class);
    target.tvBox7 = Utils.findRequiredViewAsType(source, R.id.tv_box7, "field 'tvBox7'", TextView.class);
    target.tvBox8 = Utils.findRequiredViewAsType(source, R.id.tv_box8, "field 'tvBox8'", TextView.class);
    target.tvWaterRemain = Utils.findRequiredViewAsType(source, R.id.tv_water_remain, "field 'tvWaterRemain'", TextView.class);
    target.tvMaterSize1 = Utils.findRequiredViewAsType(source, R.id.tv_mater_size1, "field 'tvMaterSize1'", TextView.class);
    target.tvMaterSize2 = Utils.findRequiredViewAsType(source, R.id.tv_mater_size2, "field 'tvMaterSize2'", TextView.class);
    target.tvMaterSize3 = Utils.findRequiredViewAsType(source, R.id.tv_mater_size3, "field 'tvMaterSize3'", TextView.class);
    target.tvCup1Remain = Utils.findRequiredViewAsType(source, R.id.tv_cup1_remain, "field 'tvCup1Remain'", TextView.class);
    target.tvCup2Remain = Utils.findRequiredViewAsType(source, R.id.tv_cup2_remain, "field 'tvCup2Remain'", TextView.class);
    target.tvMachineCode = Utils.findRequiredViewAsType(source, R.id.tv_machine_code, "field 'tvMachineCode'", TextView.class);
    target.tvMachineAddress = Utils.findRequiredViewAsType(source, R.id.tv_machine_address, "field 'tvMachineAddress'", TextView.class);
    // The toolbar_title id is stored in a field named mToolbarTitle, so searching for the id will
    // not find the field name.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // rl_41 is bound as a LinearLayout, not a RelativeLayout like the other rl_ ids, so the view
    // with that id must be a LinearLayout or the cast fails.
    target.mRl41 = Utils.findRequiredViewAsType(source, R.id.rl_41, "field 'mRl41'", LinearLayout.class);
    // The v_ ids use findRequiredView with no type, so any View in the layout is accepted and no
    // cast can fail.
    target.mV41 = Utils.findRequiredView(source, R.id.v_41, "field 'mV41'");
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'mRl1'", RelativeLayout.class);
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'mIv1'", ImageView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'mRl2'", RelativeLayout.class);
    target.mV1 = Utils.findRequiredView(source, R.id.v_1, "field 'mV1'");
    // Eight blocks of six views start here. Block n binds pg_n as Progress, tv_(8+2n) as
    // QMUIVerticalTextView, then rl_(20+n), tv_ybn, tv_name_n and rl_boxn_con. Block 3, for
    // example, uses pg_3, tv_14, rl_23, tv_yb3, tv_name_3 and rl_box3_con.
    target.mPg1 = Utils.findRequiredViewAsType(source, R.id.pg_1, "field 'mPg1'", Progress.class);
    // The vertical text ids step by two (10, 12, up to 24), unlike the one-step numbering of the
    // other views in the blocks.
    target.mTv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'mTv10'", QMUIVerticalTextView.class);
    target.mRl21 = Utils.findRequiredViewAsType(source, R.id.rl_21, "field 'mRl21'", RelativeLayout.class);
    target.mTvYb1 = Utils.findRequiredViewAsType(source, R.id.tv_yb1, "field 'mTvYb1'", TextView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'mTvName1'", TextView.class);
    target.mRlBox1Con = Utils.findRequiredViewAsType(source, R.id.rl_box1_con, "field 'mRlBox1Con'", RelativeLayout.class);
    target.mPg2 = Utils.findRequiredViewAsType(source, R.id.pg_2, "field 'mPg2'", Progress.class);
    target.mTv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'mTv12'", QMUIVerticalTextView.class);
    target.mRl22 = Utils.findRequiredViewAsType(source, R.id.rl_22, "field 'mRl22'", RelativeLayout.class);
    target.mTvYb2 = Utils.findRequiredViewAsType(source, R.id.tv_yb2, "field 'mTvYb2'", TextView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'mTvName2'", TextView.class);
    target.mRlBox2Con = Utils.findRequiredViewAsType(source, R.id.rl_box2_con, "field 'mRlBox2Con'", RelativeLayout.class);
    target.mPg3 = Utils.findRequiredViewAsType(source, R.id.pg_3, "field 'mPg3'", Progress.class);
    target.mTv14 = Utils.findRequiredViewAsType(source, R.id.tv_14, "field 'mTv14'", QMUIVerticalTextView.class);
    target.mRl23 = Utils.findRequiredViewAsType(source, R.id.rl_23, "field 'mRl23'", RelativeLayout.class);
    target.mTvYb3 = Utils.findRequiredViewAsType(source, R.id.tv_yb3, "field 'mTvYb3'", TextView.class);
    target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'mTvName3'", TextView.class);
    target.mRlBox3Con = Utils.findRequiredViewAsType(source, R.id.rl_box3_con, "field 'mRlBox3Con'", RelativeLayout.class);
    target.mPg4 = Utils.findRequiredViewAsType(source, R.id.pg_4, "field 'mPg4'", Progress.class);
    target.mTv16 = Utils.findRequiredViewAsType(source, R.id.tv_16, "field 'mTv16'", QMUIVerticalTextView.class);
    target.mRl24 = Utils.findRequiredViewAsType(source, R.id.rl_24, "field 'mRl24'", RelativeLayout.class);
    target.mTvYb4 = Utils.findRequiredViewAsType(source, R.id.tv_yb4, "field 'mTvYb4'", TextView.class);
    target.mTvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name_4, "field 'mTvName4'", TextView.class);
    target.mRlBox4Con = Utils.findRequiredViewAsType(source, R.id.rl_box4_con, "field 'mRlBox4Con'", RelativeLayout.class);
    // Block 5 follows the same rule: 8 + 2·5 gives tv_18 and 20 + 5 gives rl_25.
    target.mPg5 = Utils.findRequiredViewAsType(source, R.id.pg_5, "field 'mPg5'", Progress.class);
    target.mTv18 = Utils.findRequiredViewAsType(source, R.id.tv_18, "field 'mTv18'", QMUIVerticalTextView.class);
    target.mRl25 = Utils.findRequiredViewAsType(source, R.id.rl_25, "field 'mRl25'", RelativeLayout.class);
    target.mTvYb5 = Utils.findRequiredViewAsType(source, R.id.tv_yb5, "field 'mTvYb5'", TextView.class);
    target.mTvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name_5, "field 'mTvName5'", TextView.class);
    target.mRlBox5Con = Utils.findRequiredViewAsType(source, R.id.rl_box5_con, "field 'mRlBox5Con'", RelativeLayout.class);
    target.mPg6 = Utils.findRequiredViewAsType(source, R.id.pg_6, "field 'mPg6'", Progress.class);
    target.mTv20 = Utils.findRequiredViewAsType(source, R.id.tv_20, "field 'mTv20'", QMUIVerticalTextView.class);
    target.mRl26 = Utils.findRequiredViewAsType(source, R.id.rl_26, "field 'mRl26'", RelativeLayout.class);
    target.mTvYb6 = Utils.findRequiredViewAsType(source, R.id.tv_yb6, "field 'mTvYb6'", TextView.class);
    target.mTvName6 = Utils.findRequiredViewAsType(source, R.id.tv_name_6, "field 'mTvName6'", TextView.class);
    target.mRlBox6Con = Utils.findRequiredViewAsType(source, R.id.rl_box6_con, "field 'mRlBox6Con'", RelativeLayout.class);
    target.mPg7 = Utils.findRequiredViewAsType(source, R.id.pg_7, "field 'mPg7'", Progress.class);
    target.mTv22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'mTv22'", QMUIVerticalTextView.class);
    target.mRl27 = Utils.findRequiredViewAsType(source, R.id.rl_27, "field 'mRl27'", RelativeLayout.class);
    target.mTvYb7 = Utils.findRequiredViewAsType(source, R.id.tv_yb7, "field 'mTvYb7'", TextView.class);
    target.mTvName7 = Utils.findRequiredViewAsType(source, R.id.tv_name_7, "field 'mTvName7'", TextView.class);
    target.mRlBox7Con = Utils.findRequiredViewAsType(source, R.id.rl_box7_con, "field 'mRlBox7Con'", RelativeLayout.class);
    // This is the last block, n = 8, giving tv_24 and rl_28; after it the numbering rule no longer
    // applies.
    target.mPg8 = Utils.findRequiredViewAsType(source, R.id.pg_8, "field 'mPg8'", Progress.class);
    target.mTv24 = Utils.findRequiredViewAsType(source, R.id.tv_24, "field 'mTv24'", QMUIVerticalTextView.class);
    target.mRl28 = Utils.findRequiredViewAsType(source, R.id.rl_28, "field 'mRl28'", RelativeLayout.class);
    target.mTvYb8 = Utils.findRequiredViewAsType(source, R.id.tv_yb8, "field 'mTvYb8'", TextView.class);
    target.mTvName8 = Utils.findRequiredViewAsType(source, R.id.tv_name_8, "field 'mTvName8'", TextView.class);
    target.mRlBox8Con = Utils.findRequiredViewAsType(source, R.id.rl_box8_con, "field 'mRlBox8Con'", RelativeLayout.class);
    // The remaining ids share no pattern and are bound one by one; mV2, mV3 and mV4 are again
    // untyped Views.
    target.mRl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'mRl3'", RelativeLayout.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'mIv2'", ImageView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    target.mRl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'mRl4'", RelativeLayout.class);
    target.mV2 = Utils.findRequiredView(source, R.id.v_2, "field 'mV2'");
    target.mIvWater = Utils.findRequiredViewAsType(source, R.id.iv_water, "field 'mIvWater'", ImageView.class);
    target.mRl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'mRl5'", RelativeLayout.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'mTv5'", TextView.class);
    target.mRl6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'mRl6'", RelativeLayout.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'mIv3'", ImageView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTv4'", TextView.class);
    target.mRl7 = Utils.findRequiredViewAsType(source, R.id.rl_7, "field 'mRl7'", RelativeLayout.class);
    target.mV3 = Utils.findRequiredView(source, R.id.v_3, "field 'mV3'");
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'mTv6'", TextView.class);
    target.mRl8 = Utils.findRequiredViewAsType(source, R.id.rl_8, "field 'mRl8'", RelativeLayout.class);
    target.mTv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'mTv7'", TextView.class);
    target.mRl9 = Utils.findRequiredViewAsType(source, R.id.rl_9, "field 'mRl9'", RelativeLayout.class);
    target.mTv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'mTv8'", TextView.class);
    target.mRl10 = Utils.findRequiredViewAsType(source, R.id.rl_10, "field 'mRl10'", RelativeLayout.class);
    target.mRl11 = Utils.findRequiredViewAsType(source, R.id.rl_11, "field 'mRl11'", RelativeLayout.class);
    target.mIv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'mIv5'", ImageView.class);
    target.mTv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'mTv9'", TextView.class);
    target.mRl12 = Utils.findRequiredViewAsType(source, R.id.rl_12, "field 'mRl12'", RelativeLayout.class);
    target.mV4 = Utils.findRequiredView(source, R.id.v_4, "field 'mV4'");
    target.mIvCup1 = Utils.findRequiredViewAsType(source, R.id.iv_cup1, "field 'mIvCup1'", ImageView.class);
    target.mIvCup2 = Utils.findRequiredViewAsType(source, R.id.iv_cup2, "field 'mIvCup2'", ImageView.class);
    // A single lookup feeds both the mTvRefresh field and the click listener, so the same View
    // object is cast for the field and kept in tvRefreshView.
    View view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
    target.mTvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    tvRefreshView = view;
    // Forwards the clicked view to the activity. DebouncingOnClickListener drops a repeat click
    // that arrives before the library re-enables clicking, so a fast double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local before clearing the field lets the rest of the method null the
    // activity's views after this.target is already null.
    Main6MaterielActivity1 target = this.target;
    // A second unbind on the same binding reaches this check and throws, rather than nulling
    // fields on an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order the constructor assigned them, which makes it easy to check
    // that every bound field has a matching clear.
    target.toolbar = null;
    target.tvDate = null;
    target.tvBox1 = null;
    target.tvBox2 = null;
    target.tvBox3 = null;
    target.tvBox4 = null;
    target.tvBox5 = null;
    target.tvBox6 = null;
    target.tvBox7 = null;
    target.tvBox8 = null;
    target.tvWaterRemain = null;
    target.tvMaterSize1 = null;
    target.tvMaterSize2 = null;
    target.tvMaterSize3 = null;
    target.tvCup1Remain = null;
    target.tvCup2Remain = null;
    target.tvMachineCode = null;
    target.tvMachineAddress = null;
    target.mToolbarTitle = null;
    target.mRl41 = null;
    target.mV41 = null;
    target.mTv1 = null;
    target.mRl1 = null;
    target.mIv1 = null;
    target.mTv2 = null;
    target.mRl2 = null;
    target.mV1 = null;
    target.mPg1 = null;
    target.mTv10 = null;
    target.mRl21 = null;
    target.mTvYb1 = null;
    target.mTvName1 = null;
    target.mRlBox1Con = null;
    target.mPg2 = null;
    target.mTv12 = null;
    target.mRl22 = null;
    target.mTvYb2 = null;
    target.mTvName2 = null;
    target.mRlBox2Con = null;
    target.mPg3 = null;
    target.mTv14 = null;
    target.mRl23 = null;
    target.mTvYb3 = null;
    target.mTvName3 = null;
    target.mRlBox3Con = null;
    target.mPg4 = null;
    target.mTv16 = null;
    target.mRl24 = null;
    target.mTvYb4 = null;
    target.mTvName4 = null;
    target.mRlBox4Con = null;
    target.mPg5 = null;
    target.mTv18 = null;
    target.mRl25 = null;
    target.mTvYb5 = null;
    target.mTvName5 = null;
    target.mRlBox5Con = null;
    target.mPg6 = null;
    target.mTv20 = null;
    target.mRl26 = null;
    target.mTvYb6 = null;
    target.mTvName6 = null;
    target.mRlBox6Con = null;
    target.mPg7 = null;
    target.mTv22 = null;
    target.mRl27 = null;
    target.mTvYb7 = null;
    target.mTvName7 = null;
    target.mRlBox7Con = null;
    target.mPg8 = null;
    target.mTv24 = null;
    target.mRl28 = null;
    target.mTvYb8 = null;
    target.mTvName8 = null;
    // This ends the eight repeated blocks; any field added to a block in the constructor needs its
    // own null line in this run.
    target.mRlBox8Con = null;
    target.mRl3 = null;
    target.mIv2 = null;
    target.mTv3 = null;
    target.mRl4 = null;
    target.mV2 = null;
    target.mIvWater = null;
    target.mRl5 = null;
    target.mTv5 = null;
    target.mRl6 = null;
    target.mIv3 = null;
    target.mTv4 = null;
    target.mRl7 = null;
    target.mV3 = null;
    target.mTv6 = null;
    target.mRl8 = null;
    target.mTv7 = null;
    target.mRl9 = null;
    target.mTv8 = null;
    target.mRl10 = null;
    target.mRl11 = null;
    target.mIv5 = null;
    target.mTv9 = null;
    target.mRl12 = null;
    target.mV4 = null;
    target.mIvCup1 = null;
    target.mIvCup2 = null;
    // mTvRefresh is nulled like the others, but its view is still reachable through tvRefreshView
    // for the listener removal below.
    target.mTvRefresh = null;

    // The anonymous listener captures the activity, so leaving it attached would let the view keep
    // the activity reachable after unbinding.
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
