/*
 * Connects AddShelfActivity to its layout by looking up each view by id under a root view, storing
 * it in the activity's fields and routing clicks on six views to onViewClicked. Each clicked view
 * is also kept in a field of its own so that unbind can detach its listener later. unbind works
 * once: it clears the target, nulls every activity field it filled and removes the six listeners,
 * and a second call throws.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AddShelfActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. It also serves as the guard against unbinding twice.
   */
  private AddShelfActivity target;

  /**
   * The six fields from here down hold the clickable views found in the constructor, and they
   * exist only so unbind can remove their listeners.
   */
  private View view2131297996;

  private View view2131298139;

  private View view2131298811;

  private View view2131297564;

  private View view2131297997;

  private View view2131298140;

  @UiThread
  public AddShelfActivity_ViewBinding(AddShelfActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShelfActivity_ViewBinding(final AddShelfActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type. A mismatched layout therefore fails here instead of leaving a null
    // field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSearchOperatorCode = Utils.findRequiredViewAsType(source, R.id.tv_search_operatorCode, "field 'tvSearchOperatorCode'", TextView.class);
    target.etSearchOperatorCode = Utils.findRequiredViewAsType(source, R.id.et_search_operatorCode, "field 'etSearchOperatorCode'", EditText.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvSearchShelfT = Utils.findRequiredViewAsType(source, R.id.tv_search_shelfT, "field 'tvSearchShelfT'", TextView.class);
    target.tvSearchShelf = Utils.findRequiredViewAsType(source, R.id.tv_search_shelf, "field 'tvSearchShelf'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rvShelf = Utils.findRequiredViewAsType(source, R.id.rv_shelf, "field 'rvShelf'", RecyclerView.class);
    // Views that also take clicks are first found as plain Views, then cast into their field and
    // kept for unbind. Each then gets a debounced listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131297996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view2131298139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liButton = Utils.findRequiredViewAsType(source, R.id.li_button, "field 'liButton'", LinearLayout.class);
    target.rlSearchOperatorCode = Utils.findRequiredViewAsType(source, R.id.rl_search_operatorCode, "field 'rlSearchOperatorCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upData, "field 'tvUpData' and method 'onViewClicked'");
    target.tvUpData = Utils.castView(view, R.id.tv_upData, "field 'tvUpData'", TextView.class);
    view2131298811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose, "field 'rl_choose' and method 'onViewClicked'");
    target.rl_choose = Utils.castView(view, R.id.rl_choose, "field 'rl_choose'", RelativeLayout.class);
    view2131297564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_add1 and tv_del1 have no field in the activity; they are wired only for clicks.
    view = Utils.findRequiredView(source, R.id.tv_add1, "method 'onViewClicked'");
    view2131297997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del1, "method 'onViewClicked'");
    view2131298140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShelfActivity target = this.target;
    // A second call throws here instead of reaching the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvSearchOperatorCode = null;
    target.etSearchOperatorCode = null;
    target.view1 = null;
    target.tvSearchShelfT = null;
    target.tvSearchShelf = null;
    target.view2 = null;
    target.rvShelf = null;
    target.tvAdd = null;
    target.tvDel = null;
    target.liButton = null;
    target.rlSearchOperatorCode = null;
    target.tvUpData = null;
    target.rl_choose = null;

    // Removing the listeners means the views no longer reference the activity through them.
    view2131297996.setOnClickListener(null);
    view2131297996 = null;
    view2131298139.setOnClickListener(null);
    view2131298139 = null;
    view2131298811.setOnClickListener(null);
    view2131298811 = null;
    view2131297564.setOnClickListener(null);
    view2131297564 = null;
    view2131297997.setOnClickListener(null);
    view2131297997 = null;
    view2131298140.setOnClickListener(null);
    view2131298140 = null;
  }
}
