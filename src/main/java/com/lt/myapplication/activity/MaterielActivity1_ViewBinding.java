/*
 * Connects a MaterielActivity1 screen to its layout. The constructor fills eighteen activity
 * fields, a Toolbar and seventeen TextViews, from the given root. It then attaches a debounced
 * click listener to each of seventeen clickable views, and every one forwards the clicked view to
 * the activity's single onViewClicked handler. The private view fields exist only so unbind can
 * find those seventeen views again. unbind may run at most once after construction: it clears the
 * activity fields, detaches each listener and drops the stored references.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class MaterielActivity1_ViewBinding implements Unbinder {
  private MaterielActivity1 target;

  /**
   * Each view* field keeps a clickable view so unbind can remove its listener. The anonymous
   * listener captures target, so a listener left attached keeps the activity reachable from that
   * view.
   */
  private View viewBtUpdateZwx;

  private View viewRlBox1Con;

  private View viewRlBox2Con;

  private View viewRlBox3Con;

  private View viewRlBox4Con;

  private View viewRlBox5Con;

  private View viewRlBox6Con;

  private View viewRlBox7Con;

  private View viewRlBox8Con;

  private View viewIvWater;

  private View viewRl8;

  private View viewRl9;

  private View viewRl10;

  private View viewIvCup1;

  private View viewIvCup2;

  private View viewRlAddFull;

  private View viewRlRefresh;

  @UiThread
  public MaterielActivity1_ViewBinding(MaterielActivity1 target) {
    // Delegates with the window's decor view as the search root, so the layout must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterielActivity1_ViewBinding(final MaterielActivity1 target, View source) {
    this.target = target;

    // view is a scratch variable, reused by each clickable lookup before it is copied into that
    // view's own field.
    View view;
    // Field lookups come first. Only this one is a Toolbar; the other seventeen are TextViews, and
    // each is cast and checked at bind time.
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
    target.tvWaterRemain = Utils.findRequiredViewAsType(source, R.id.tv_water_remain, "field 'tvWaterRemain'", TextView.class);
    target.tvMaterSize1 = Utils.findRequiredViewAsType(source, R.id.tv_mater_size1, "field 'tvMaterSize1'", TextView.class);
    target.tvMaterSize2 = Utils.findRequiredViewAsType(source, R.id.tv_mater_size2, "field 'tvMaterSize2'", TextView.class);
    target.tvMaterSize3 = Utils.findRequiredViewAsType(source, R.id.tv_mater_size3, "field 'tvMaterSize3'", TextView.class);
    target.tvCup1Remain = Utils.findRequiredViewAsType(source, R.id.tv_cup1_remain, "field 'tvCup1Remain'", TextView.class);
    target.tvCup2Remain = Utils.findRequiredViewAsType(source, R.id.tv_cup2_remain, "field 'tvCup2Remain'", TextView.class);
    target.tvMachineCode = Utils.findRequiredViewAsType(source, R.id.tv_machine_code, "field 'tvMachineCode'", TextView.class);
    target.tvMachineAddress = Utils.findRequiredViewAsType(source, R.id.tv_machine_address, "field 'tvMachineAddress'", TextView.class);
    // Click targets use findRequiredView without a type, because setOnClickListener only needs a
    // plain View. The description names the handler method, so a missing id reports which method
    // binding failed.
    view = Utils.findRequiredView(source, R.id.bt_update_zwx, "method 'onViewClicked'");
    viewBtUpdateZwx = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances. Two quick
    // taps, even on two different views here, therefore reach onViewClicked only once until the
    // main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view itself is passed on, so onViewClicked must tell the seventeen sources
        // apart by their id.
        target.onViewClicked(clickedView);
      }
    });
    // Boxes one through eight are wired the same way. Adding another needs a field, a lookup block
    // here and a matching pair in unbind, or its listener stays attached after unbind.
    view = Utils.findRequiredView(source, R.id.rl_box1_con, "method 'onViewClicked'");
    viewRlBox1Con = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_box2_con, "method 'onViewClicked'");
    viewRlBox2Con = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_box3_con, "method 'onViewClicked'");
    viewRlBox3Con = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_box4_con, "method 'onViewClicked'");
    viewRlBox4Con = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_box5_con, "method 'onViewClicked'");
    viewRlBox5Con = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_box6_con, "method 'onViewClicked'");
    viewRlBox6Con = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_box7_con, "method 'onViewClicked'");
    viewRlBox7Con = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_box8_con, "method 'onViewClicked'");
    viewRlBox8Con = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The water icon, rl_8 to rl_10, the two cup icons, add-full and refresh follow the same
    // pattern. Each block is independent, so their order does not change behaviour.
    view = Utils.findRequiredView(source, R.id.iv_water, "method 'onViewClicked'");
    viewIvWater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_8, "method 'onViewClicked'");
    viewRl8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_9, "method 'onViewClicked'");
    viewRl9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_10, "method 'onViewClicked'");
    viewRl10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cup1, "method 'onViewClicked'");
    viewIvCup1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cup2, "method 'onViewClicked'");
    viewIvCup2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_full, "method 'onViewClicked'");
    viewRlAddFull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // If any earlier required lookup throws, the constructor stops before this point, and the
    // listeners already set stay on their views.
    view = Utils.findRequiredView(source, R.id.rl_refresh, "method 'onViewClicked'");
    viewRlRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Works in two phases: first the activity's bound fields are nulled, then each stored click view
   * loses its listener and its reference is dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaterielActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work, so any later call sees the bindings as
    // cleared while this call keeps using its local copy.
    this.target = null;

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

    // Passing null removes the debounced listener, so a click delivered after unbind cannot call
    // into the activity through the captured target.
    viewBtUpdateZwx.setOnClickListener(null);
    viewBtUpdateZwx = null;
    viewRlBox1Con.setOnClickListener(null);
    viewRlBox1Con = null;
    viewRlBox2Con.setOnClickListener(null);
    viewRlBox2Con = null;
    viewRlBox3Con.setOnClickListener(null);
    viewRlBox3Con = null;
    viewRlBox4Con.setOnClickListener(null);
    viewRlBox4Con = null;
    viewRlBox5Con.setOnClickListener(null);
    viewRlBox5Con = null;
    viewRlBox6Con.setOnClickListener(null);
    viewRlBox6Con = null;
    viewRlBox7Con.setOnClickListener(null);
    viewRlBox7Con = null;
    viewRlBox8Con.setOnClickListener(null);
    viewRlBox8Con = null;
    viewIvWater.setOnClickListener(null);
    viewIvWater = null;
    viewRl8.setOnClickListener(null);
    viewRl8 = null;
    viewRl9.setOnClickListener(null);
    viewRl9 = null;
    viewRl10.setOnClickListener(null);
    viewRl10 = null;
    viewIvCup1.setOnClickListener(null);
    viewIvCup1 = null;
    viewIvCup2.setOnClickListener(null);
    viewIvCup2 = null;
    viewRlAddFull.setOnClickListener(null);
    viewRlAddFull = null;
    // Refresh is the last of the seventeen pairs. Every field set in the constructor has now been
    // released.
    viewRlRefresh.setOnClickListener(null);
    viewRlRefresh = null;
  }
}
