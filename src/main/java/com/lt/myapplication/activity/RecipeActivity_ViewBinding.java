/*
 * Butter Knife binding for RecipeActivity. It stores plain fields (toolbar, tabs, scroll view,
 * list, four included layouts, the time and water rows) and attaches one debounced listener to
 * each of eleven clickable views, all forwarding to the activity's onClick. Each clickable view is
 * also kept in a private field here so that unbind can remove its listener. unbind may run once;
 * it nulls every activity field, then detaches every listener.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lt.myapplication.view.TouchScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class RecipeActivity_ViewBinding implements Unbinder {
  private RecipeActivity target;

  /**
   * These View fields exist only so unbind can reach the views again. The
   * tv_recipe_bz1/bz2/tj1/tj2 views have no field on the activity, so these fields are the only
   * references to them.
   */
  private View iv_recipe_bz1View;

  private View tv_recipe_bz1View;

  private View iv_recipe_bz2View;

  private View tv_recipe_bz2View;

  private View iv_recipe_tj1View;

  private View tv_recipe_tj1View;

  private View iv_recipe_tj2View;

  private View tv_recipe_tj2View;

  private View tv_recipe_upView;

  private View tv_pasteView;

  private View tv_copyView;

  @UiThread
  public RecipeActivity_ViewBinding(RecipeActivity target) {
    // The default source is the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecipeActivity_ViewBinding(final RecipeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
    // The cast is checked against the custom TouchScrollView class, so a layout with a plain
    // ScrollView at this id fails here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TouchScrollView.class);
    target.tv_set_title6 = Utils.findRequiredViewAsType(source, R.id.tv_set_title6, "field 'tv_set_title6'", TextView.class);
    target.rv_tea = Utils.findRequiredViewAsType(source, R.id.rv_tea, "field 'rv_tea'", RecyclerView.class);
    // The four included layouts are kept as plain View, so only View methods are available on them
    // without a further cast.
    target.include1 = Utils.findRequiredViewAsType(source, R.id.include1, "field 'include1'", View.class);
    target.include2 = Utils.findRequiredViewAsType(source, R.id.include2, "field 'include2'", View.class);
    target.include3 = Utils.findRequiredViewAsType(source, R.id.include3, "field 'include3'", View.class);
    target.include4 = Utils.findRequiredViewAsType(source, R.id.include4, "field 'include4'", View.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_water = Utils.findRequiredViewAsType(source, R.id.ll_water, "field 'll_water'", LinearLayout.class);
    // Views that are both a field and a click target are found once as a plain View for the
    // listener, then cast for the field. The description mentions both uses so that a missing id
    // names both.
    view = Utils.findRequiredView(source, R.id.iv_recipe_bz1, "field 'iv_recipe_bz1' and method 'onClick'");
    target.iv_recipe_bz1 = Utils.castView(view, R.id.iv_recipe_bz1, "field 'iv_recipe_bz1'", ImageView.class);
    iv_recipe_bz1View = view;
    // Every listener in this constructor calls the same target.onClick. The view passed as p0 is
    // the only thing that tells the eleven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This text view gets a listener but no activity field; it is reached again only through
    // tv_recipe_bz1View.
    view = Utils.findRequiredView(source, R.id.tv_recipe_bz1, "method 'onClick'");
    tv_recipe_bz1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recipe_bz2, "field 'iv_recipe_bz2' and method 'onClick'");
    target.iv_recipe_bz2 = Utils.castView(view, R.id.iv_recipe_bz2, "field 'iv_recipe_bz2'", ImageView.class);
    iv_recipe_bz2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recipe_bz2, "method 'onClick'");
    tv_recipe_bz2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recipe_tj1, "field 'iv_recipe_tj1' and method 'onClick'");
    target.iv_recipe_tj1 = Utils.castView(view, R.id.iv_recipe_tj1, "field 'iv_recipe_tj1'", ImageView.class);
    iv_recipe_tj1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recipe_tj1, "method 'onClick'");
    tv_recipe_tj1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recipe_tj2, "field 'iv_recipe_tj2' and method 'onClick'");
    target.iv_recipe_tj2 = Utils.castView(view, R.id.iv_recipe_tj2, "field 'iv_recipe_tj2'", ImageView.class);
    iv_recipe_tj2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recipe_tj2, "method 'onClick'");
    tv_recipe_tj2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recipe_up, "field 'tv_recipe_up' and method 'onClick'");
    target.tv_recipe_up = Utils.castView(view, R.id.tv_recipe_up, "field 'tv_recipe_up'", TextView.class);
    tv_recipe_upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id tv_paste fills a field named mTvPaste, and tv_copy fills mTvCopy below, so a search
    // for a field by its id name will not find these two.
    view = Utils.findRequiredView(source, R.id.tv_paste, "field 'mTvPaste' and method 'onClick'");
    target.mTvPaste = Utils.castView(view, R.id.tv_paste, "field 'mTvPaste'", TextView.class);
    tv_pasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onClick'");
    target.mTvCopy = Utils.castView(view, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    tv_copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipeActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field that the constructor set is nulled, including mTvCopy and mTvPaste,
    // whose names differ from their ids.
    target.toolbar_title = null;
    target.toolbar = null;
    target.main_tabLayout = null;
    target.mTvCopy = null;
    target.mTvPaste = null;
    target.tv_recipe_up = null;
    target.scrollView = null;
    target.iv_recipe_bz1 = null;
    target.iv_recipe_bz2 = null;
    target.iv_recipe_tj1 = null;
    target.tv_set_title6 = null;
    target.iv_recipe_tj2 = null;
    target.rv_tea = null;
    target.include1 = null;
    target.include2 = null;
    target.include3 = null;
    target.include4 = null;
    target.ll_time = null;
    target.ll_water = null;

    // Each listener holds the activity, so it is detached before the view reference is dropped.
    // This leaves no view pointing back at the finished activity.
    iv_recipe_bz1View.setOnClickListener(null);
    iv_recipe_bz1View = null;
    tv_recipe_bz1View.setOnClickListener(null);
    tv_recipe_bz1View = null;
    iv_recipe_bz2View.setOnClickListener(null);
    iv_recipe_bz2View = null;
    tv_recipe_bz2View.setOnClickListener(null);
    tv_recipe_bz2View = null;
    iv_recipe_tj1View.setOnClickListener(null);
    iv_recipe_tj1View = null;
    tv_recipe_tj1View.setOnClickListener(null);
    tv_recipe_tj1View = null;
    iv_recipe_tj2View.setOnClickListener(null);
    iv_recipe_tj2View = null;
    tv_recipe_tj2View.setOnClickListener(null);
    tv_recipe_tj2View = null;
    tv_recipe_upView.setOnClickListener(null);
    tv_recipe_upView = null;
    tv_pasteView.setOnClickListener(null);
    tv_pasteView = null;
    tv_copyView.setOnClickListener(null);
    tv_copyView = null;
  }
}
