/*
 * Binds MaterielActivity's view fields to the views of its layout, and routes clicks on seventeen
 * of those views to the activity's single onViewClicked handler. The constructor looks up each
 * view by resource id under one root view, casts it to the field's declared type and writes it
 * straight into the activity's fields, so the layout must already be in place when the binding is
 * built. Each view that gets a click listener is also kept in a private field of this class, which
 * unbind later uses to remove that listener. unbind clears every bound field and listener and may
 * succeed only once; a second call throws.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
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
 * Implements Unbinder so the owner can release all view references with one call to unbind; an
 * instance serves only the activity passed to its constructor.
 */
public class MaterielActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as proof that the bindings
   * were already cleared, and the click listeners never read this field.
   */
  private MaterielActivity target;

  /**
   * Each View field of this class holds one view that was given a click listener, kept only so
   * unbind can detach it; the digits in these names are used as they stand and drive no logic.
   */
  private View view2131296425;

  private View view2131297550;

  private View view2131297551;

  private View view2131297552;

  private View view2131297553;

  private View view2131297554;

  private View view2131297555;

  private View view2131297556;

  private View view2131297557;

  private View view2131297532;

  private View view2131297533;

  private View view2131297502;

  private View view2131297541;

  private View view2131297625;

  private View view2131297627;

  private View view2131297244;

  private View view2131297245;

  /**
   * Activity form: searches the whole window by starting from its decor view, which holds the
   * content view set by setContentView.
   */
  public MaterielActivity_ViewBinding(MaterielActivity target) {
    // setContentView must have run before this, otherwise the first required lookup below fails
    // and no binding is returned.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor; source is the root searched for every id and target receives the results.
   * target is final because each anonymous click listener below captures this parameter directly.
   */
  public MaterielActivity_ViewBinding(final MaterielActivity target, View source) {
    // Stored only so unbind can reach the activity later.
    this.target = target;

    // Reused for every clickable view: it holds the untyped view between the lookup and the cast,
    // and is then kept in one of the class fields for listener removal.
    View view;
    // Each required lookup throws if the id is missing under source or, for the typed forms, if
    // the view is not of the requested class; the quoted text names the field, and the handler
    // where one exists, in that error. Assignments happen one at a time, so a failure partway
    // leaves earlier activity fields set while the constructor itself fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBox1 = Utils.findRequiredViewAsType(source, R.id.tv_box1, "field 'tvBox1'", TextView.class);
    target.tvBox2 = Utils.findRequiredViewAsType(source, R.id.tv_box2, "field 'tvBox2'", TextView.class);
    target.tvBox3 = Utils.findRequiredViewAsType(source, R.id.tv_box3, "field 'tvBox3'", TextView.class);
    target.tvBox4 = Utils.findRequiredViewAsType(source, R.id.tv_box4, "field 'tvBox4'", TextView.class);
    target.tvBox5 = Utils.findRequiredViewAsType(source, R.id.tv_box5, "field 'tvBox5'", TextView.class);
    target.tvBox6 = Utils.findRequiredViewAsType(source, R.id.tv_box6, "field 'tvBox6'", TextView.class);
    target.tvBox7 = Utils.findRequiredViewAsType(source, R.id.tv_box7, "field 'tvBox7'", TextView.class);
    target.tvBox8 = Utils.findRequiredViewAsType(source, R.id.tv_box8, "field 'tvBox8'", TextView.class);
    target.tvYb1 = Utils.findRequiredViewAsType(source, R.id.tv_yb1, "field 'tvYb1'", TextView.class);
    target.tvYb2 = Utils.findRequiredViewAsType(source, R.id.tv_yb2, "field 'tvYb2'", TextView.class);
    target.tvYb3 = Utils.findRequiredViewAsType(source, R.id.tv_yb3, "field 'tvYb3'", TextView.class);
    target.tvYb4 = Utils.findRequiredViewAsType(source, R.id.tv_yb4, "field 'tvYb4'", TextView.class);
    target.tvYb5 = Utils.findRequiredViewAsType(source, R.id.tv_yb5, "field 'tvYb5'", TextView.class);
    target.tvYb6 = Utils.findRequiredViewAsType(source, R.id.tv_yb6, "field 'tvYb6'", TextView.class);
    target.tvYb7 = Utils.findRequiredViewAsType(source, R.id.tv_yb7, "field 'tvYb7'", TextView.class);
    target.tvYb8 = Utils.findRequiredViewAsType(source, R.id.tv_yb8, "field 'tvYb8'", TextView.class);
    // The order tv6, tv7, tv8, tv5 is not numeric; each lookup is independent, so reordering these
    // lines only changes which missing view is reported first.
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv_13, "field 'tv13'", TextView.class);
    target.tvWaterRemain = Utils.findRequiredViewAsType(source, R.id.tv_water_remain, "field 'tvWaterRemain'", TextView.class);
    target.tvMaterSize1 = Utils.findRequiredViewAsType(source, R.id.tv_mater_size1, "field 'tvMaterSize1'", TextView.class);
    target.tvMaterSize2 = Utils.findRequiredViewAsType(source, R.id.tv_mater_size2, "field 'tvMaterSize2'", TextView.class);
    target.tvMaterSize3 = Utils.findRequiredViewAsType(source, R.id.tv_mater_size3, "field 'tvMaterSize3'", TextView.class);
    target.tvCup1Remain = Utils.findRequiredViewAsType(source, R.id.tv_cup1_remain, "field 'tvCup1Remain'", TextView.class);
    target.tvCup2Remain = Utils.findRequiredViewAsType(source, R.id.tv_cup2_remain, "field 'tvCup2Remain'", TextView.class);
    target.tvMachineCode = Utils.findRequiredViewAsType(source, R.id.tv_machine_code, "field 'tvMachineCode'", TextView.class);
    target.tvMachineAddress = Utils.findRequiredViewAsType(source, R.id.tv_machine_address, "field 'tvMachineAddress'", TextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRl41 = Utils.findRequiredViewAsType(source, R.id.rl_41, "field 'mRl41'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view class placed under this id is accepted; mV1
    // to mV4 work the same way.
    target.mV41 = Utils.findRequiredView(source, R.id.v_41, "field 'mV41'");
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the untyped view can be
    // kept and given a listener once the typed field is filled.
    view = Utils.findRequiredView(source, R.id.bt_update_zwx, "field 'mBtUpdateZwx' and method 'onViewClicked'");
    target.mBtUpdateZwx = Utils.castView(view, R.id.bt_update_zwx, "field 'mBtUpdateZwx'", Button.class);
    // Retained for unbind; without this reference the listener could not be removed from the view
    // later.
    view2131296425 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled in the same main-thread pass, and that block is shared by all
    // such listeners, so a fast double tap or two simultaneous taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same activity method with the tapped view, so
        // onViewClicked has only that view to tell its seventeen sources apart.
        target.onViewClicked(p0);
      }
    });
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'mRl1'", RelativeLayout.class);
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'mIv1'", ImageView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'mRl2'", RelativeLayout.class);
    target.mV1 = Utils.findRequiredView(source, R.id.v_1, "field 'mV1'");
    // Bound as QMUIVerticalTextView rather than TextView; the cast fails at bind time if the
    // layout puts another view class under this id, and mTv12 to mTv24 in this block follow the
    // same rule.
    target.mTv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'mTv10'", QMUIVerticalTextView.class);
    target.mRl21 = Utils.findRequiredViewAsType(source, R.id.rl_21, "field 'mRl21'", RelativeLayout.class);
    // The eight containers mRlBox1Con to mRlBox8Con repeat one pattern, each bound right after its
    // own mTv and mRl pair, and all eight share the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.rl_box1_con, "field 'mRlBox1Con' and method 'onViewClicked'");
    target.mRlBox1Con = Utils.castView(view, R.id.rl_box1_con, "field 'mRlBox1Con'", RelativeLayout.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'mTv12'", QMUIVerticalTextView.class);
    target.mRl22 = Utils.findRequiredViewAsType(source, R.id.rl_22, "field 'mRl22'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_box2_con, "field 'mRlBox2Con' and method 'onViewClicked'");
    target.mRlBox2Con = Utils.castView(view, R.id.rl_box2_con, "field 'mRlBox2Con'", RelativeLayout.class);
    view2131297551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv14 = Utils.findRequiredViewAsType(source, R.id.tv_14, "field 'mTv14'", QMUIVerticalTextView.class);
    target.mRl23 = Utils.findRequiredViewAsType(source, R.id.rl_23, "field 'mRl23'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_box3_con, "field 'mRlBox3Con' and method 'onViewClicked'");
    target.mRlBox3Con = Utils.castView(view, R.id.rl_box3_con, "field 'mRlBox3Con'", RelativeLayout.class);
    view2131297552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv16 = Utils.findRequiredViewAsType(source, R.id.tv_16, "field 'mTv16'", QMUIVerticalTextView.class);
    target.mRl24 = Utils.findRequiredViewAsType(source, R.id.rl_24, "field 'mRl24'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_box4_con, "field 'mRlBox4Con' and method 'onViewClicked'");
    target.mRlBox4Con = Utils.castView(view, R.id.rl_box4_con, "field 'mRlBox4Con'", RelativeLayout.class);
    view2131297553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv18 = Utils.findRequiredViewAsType(source, R.id.tv_18, "field 'mTv18'", QMUIVerticalTextView.class);
    target.mRl25 = Utils.findRequiredViewAsType(source, R.id.rl_25, "field 'mRl25'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_box5_con, "field 'mRlBox5Con' and method 'onViewClicked'");
    target.mRlBox5Con = Utils.castView(view, R.id.rl_box5_con, "field 'mRlBox5Con'", RelativeLayout.class);
    view2131297554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv20 = Utils.findRequiredViewAsType(source, R.id.tv_20, "field 'mTv20'", QMUIVerticalTextView.class);
    target.mRl26 = Utils.findRequiredViewAsType(source, R.id.rl_26, "field 'mRl26'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_box6_con, "field 'mRlBox6Con' and method 'onViewClicked'");
    target.mRlBox6Con = Utils.castView(view, R.id.rl_box6_con, "field 'mRlBox6Con'", RelativeLayout.class);
    view2131297555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'mTv22'", QMUIVerticalTextView.class);
    target.mRl27 = Utils.findRequiredViewAsType(source, R.id.rl_27, "field 'mRl27'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_box7_con, "field 'mRlBox7Con' and method 'onViewClicked'");
    target.mRlBox7Con = Utils.castView(view, R.id.rl_box7_con, "field 'mRlBox7Con'", RelativeLayout.class);
    view2131297556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv24 = Utils.findRequiredViewAsType(source, R.id.tv_24, "field 'mTv24'", QMUIVerticalTextView.class);
    target.mRl28 = Utils.findRequiredViewAsType(source, R.id.rl_28, "field 'mRl28'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_box8_con, "field 'mRlBox8Con' and method 'onViewClicked'");
    target.mRlBox8Con = Utils.castView(view, R.id.rl_box8_con, "field 'mRlBox8Con'", RelativeLayout.class);
    view2131297557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the bindings return to display-only lookups until mRl8; these fields get no
    // listener.
    target.mRl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'mRl3'", RelativeLayout.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'mIv2'", ImageView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    target.mRl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'mRl4'", RelativeLayout.class);
    target.mV2 = Utils.findRequiredView(source, R.id.v_2, "field 'mV2'");
    target.mIvWater = Utils.findRequiredViewAsType(source, R.id.iv_water, "field 'mIvWater'", ImageView.class);
    target.mRl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'mRl5'", RelativeLayout.class);
    target.mRl6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'mRl6'", RelativeLayout.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'mIv3'", ImageView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTv4'", TextView.class);
    target.mRl7 = Utils.findRequiredViewAsType(source, R.id.rl_7, "field 'mRl7'", RelativeLayout.class);
    target.mV3 = Utils.findRequiredView(source, R.id.v_3, "field 'mV3'");
    // mRl8, mRl9 and mRl10 are the only numbered mRl layouts that take clicks; every other
    // numbered mRl field is bound for display only.
    view = Utils.findRequiredView(source, R.id.rl_8, "field 'mRl8' and method 'onViewClicked'");
    target.mRl8 = Utils.castView(view, R.id.rl_8, "field 'mRl8'", RelativeLayout.class);
    view2131297532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_9, "field 'mRl9' and method 'onViewClicked'");
    target.mRl9 = Utils.castView(view, R.id.rl_9, "field 'mRl9'", RelativeLayout.class);
    view2131297533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_10, "field 'mRl10' and method 'onViewClicked'");
    target.mRl10 = Utils.castView(view, R.id.rl_10, "field 'mRl10'", RelativeLayout.class);
    view2131297502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRl11 = Utils.findRequiredViewAsType(source, R.id.rl_11, "field 'mRl11'", RelativeLayout.class);
    target.mIv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'mIv5'", ImageView.class);
    target.mTv9 = Utils.findRequiredViewAsType(source, R.id.tv_9, "field 'mTv9'", TextView.class);
    target.mRl12 = Utils.findRequiredViewAsType(source, R.id.rl_12, "field 'mRl12'", RelativeLayout.class);
    target.mV4 = Utils.findRequiredView(source, R.id.v_4, "field 'mV4'");
    // The two cup images are bound as plain ImageView, so any ImageView subclass in the layout
    // passes the cast.
    target.mIvCup1 = Utils.findRequiredViewAsType(source, R.id.iv_cup1, "field 'mIvCup1'", ImageView.class);
    target.mIvCup2 = Utils.findRequiredViewAsType(source, R.id.iv_cup2, "field 'mIvCup2'", ImageView.class);
    target.mIv32 = Utils.findRequiredViewAsType(source, R.id.iv_32, "field 'mIv32'", ImageView.class);
    // mRlAddFull takes the same shared handler as the other click targets; nothing in this class
    // passes it data beyond the view itself.
    view = Utils.findRequiredView(source, R.id.rl_add_full, "field 'mRlAddFull' and method 'onViewClicked'");
    target.mRlAddFull = Utils.castView(view, R.id.rl_add_full, "field 'mRlAddFull'", RelativeLayout.class);
    view2131297541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIv33 = Utils.findRequiredViewAsType(source, R.id.iv_33, "field 'mIv33'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_refresh, "field 'mRlRefresh' and method 'onViewClicked'");
    target.mRlRefresh = Utils.castView(view, R.id.rl_refresh, "field 'mRlRefresh'", RelativeLayout.class);
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eight name labels are bound without listeners, in the same numbering as the eight box,
    // Yb and mPg fields.
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'mTvName1'", TextView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'mTvName2'", TextView.class);
    target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'mTvName3'", TextView.class);
    target.mTvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name_4, "field 'mTvName4'", TextView.class);
    target.mTvName5 = Utils.findRequiredViewAsType(source, R.id.tv_name_5, "field 'mTvName5'", TextView.class);
    target.mTvName6 = Utils.findRequiredViewAsType(source, R.id.tv_name_6, "field 'mTvName6'", TextView.class);
    target.mTvName7 = Utils.findRequiredViewAsType(source, R.id.tv_name_7, "field 'mTvName7'", TextView.class);
    target.mTvName8 = Utils.findRequiredViewAsType(source, R.id.tv_name_8, "field 'mTvName8'", TextView.class);
    // mPg1 is bound here among the click views while mPg2 to mPg8 come last; all eight use the
    // Progress type, so swapping any of them for another class in the layout fails at bind time.
    target.mPg1 = Utils.findRequiredViewAsType(source, R.id.pg_1, "field 'mPg1'", Progress.class);
    view = Utils.findRequiredView(source, R.id.rl_replenishment, "field 'mRlReplenishment' and method 'onViewClicked'");
    target.mRlReplenishment = Utils.castView(view, R.id.rl_replenishment, "field 'mRlReplenishment'", RelativeLayout.class);
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLlCup and mLlCupCover are the only LinearLayout click targets; mBtUpdateZwx is a Button and
    // every other click target is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ll_cup, "field 'mLlCup' and method 'onViewClicked'");
    target.mLlCup = Utils.castView(view, R.id.ll_cup, "field 'mLlCup'", LinearLayout.class);
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cup_cover, "field 'mLlCupCover' and method 'onViewClicked'");
    target.mLlCupCover = Utils.castView(view, R.id.ll_cup_cover, "field 'mLlCupCover'", LinearLayout.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are the final lookups; once this block completes, every field that unbind clears has
    // been assigned and all seventeen listener views are retained.
    target.mPg2 = Utils.findRequiredViewAsType(source, R.id.pg_2, "field 'mPg2'", Progress.class);
    target.mPg3 = Utils.findRequiredViewAsType(source, R.id.pg_3, "field 'mPg3'", Progress.class);
    target.mPg4 = Utils.findRequiredViewAsType(source, R.id.pg_4, "field 'mPg4'", Progress.class);
    target.mPg5 = Utils.findRequiredViewAsType(source, R.id.pg_5, "field 'mPg5'", Progress.class);
    target.mPg6 = Utils.findRequiredViewAsType(source, R.id.pg_6, "field 'mPg6'", Progress.class);
    target.mPg7 = Utils.findRequiredViewAsType(source, R.id.pg_7, "field 'mPg7'", Progress.class);
    target.mPg8 = Utils.findRequiredViewAsType(source, R.id.pg_8, "field 'mPg8'", Progress.class);
  }

  /**
   * Releases the activity's view references and click listeners; calling it a second time throws
   * instead of repeating the work.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the check and the clearing below act on one value even
    // after the field itself is cleared.
    MaterielActivity target = this.target;
    // The only way target is null here is an earlier unbind having passed this point, so the
    // exception marks a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a second call fails at the check above.
    this.target = null;

    // Nulling each bound field drops the activity's references to its views; activity code that
    // reads these fields after unbind gets null.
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
    target.tvYb1 = null;
    target.tvYb2 = null;
    target.tvYb3 = null;
    target.tvYb4 = null;
    target.tvYb5 = null;
    target.tvYb6 = null;
    target.tvYb7 = null;
    target.tvYb8 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv5 = null;
    target.tv11 = null;
    target.tv13 = null;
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
    target.mBtUpdateZwx = null;
    target.mRl1 = null;
    target.mIv1 = null;
    target.mTv2 = null;
    target.mRl2 = null;
    target.mV1 = null;
    target.mTv10 = null;
    target.mRl21 = null;
    target.mRlBox1Con = null;
    target.mTv12 = null;
    target.mRl22 = null;
    target.mRlBox2Con = null;
    target.mTv14 = null;
    target.mRl23 = null;
    target.mRlBox3Con = null;
    target.mTv16 = null;
    target.mRl24 = null;
    target.mRlBox4Con = null;
    target.mTv18 = null;
    target.mRl25 = null;
    target.mRlBox5Con = null;
    target.mTv20 = null;
    target.mRl26 = null;
    target.mRlBox6Con = null;
    target.mTv22 = null;
    target.mRl27 = null;
    target.mRlBox7Con = null;
    target.mTv24 = null;
    target.mRl28 = null;
    target.mRlBox8Con = null;
    target.mRl3 = null;
    target.mIv2 = null;
    target.mTv3 = null;
    target.mRl4 = null;
    target.mV2 = null;
    target.mIvWater = null;
    target.mRl5 = null;
    target.mRl6 = null;
    target.mIv3 = null;
    target.mTv4 = null;
    target.mRl7 = null;
    target.mV3 = null;
    target.mRl8 = null;
    target.mRl9 = null;
    target.mRl10 = null;
    target.mRl11 = null;
    target.mIv5 = null;
    target.mTv9 = null;
    target.mRl12 = null;
    target.mV4 = null;
    target.mIvCup1 = null;
    target.mIvCup2 = null;
    target.mIv32 = null;
    target.mRlAddFull = null;
    target.mIv33 = null;
    target.mRlRefresh = null;
    target.mTvName1 = null;
    target.mTvName2 = null;
    target.mTvName3 = null;
    target.mTvName4 = null;
    target.mTvName5 = null;
    target.mTvName6 = null;
    target.mTvName7 = null;
    target.mTvName8 = null;
    target.mPg1 = null;
    target.mRlReplenishment = null;
    target.mLlCup = null;
    target.mLlCupCover = null;
    target.mPg2 = null;
    target.mPg3 = null;
    target.mPg4 = null;
    target.mPg5 = null;
    target.mPg6 = null;
    target.mPg7 = null;
    target.mPg8 = null;

    // Listeners are removed because each anonymous listener holds the constructor's final target,
    // not this.target; clearing this.target alone would still let taps call onViewClicked on the
    // activity.
    view2131296425.setOnClickListener(null);
    // Each retained view reference is dropped right after its listener is cleared; these fields
    // are non-null here because a constructed binding has set all of them.
    view2131296425 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
    view2131297553.setOnClickListener(null);
    view2131297553 = null;
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131297556.setOnClickListener(null);
    view2131297556 = null;
    view2131297557.setOnClickListener(null);
    view2131297557 = null;
    view2131297532.setOnClickListener(null);
    view2131297532 = null;
    view2131297533.setOnClickListener(null);
    view2131297533 = null;
    view2131297502.setOnClickListener(null);
    view2131297502 = null;
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    // After this last pair the binding keeps no reference to the activity or to any of its views.
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
  }
}
