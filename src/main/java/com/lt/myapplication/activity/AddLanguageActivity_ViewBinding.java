/*
 * Binds AddLanguageActivity's list, refresh layout, toolbar, title and tab layout by id. It makes
 * the toolbar_menu text both a field and the activity's one click target, which forwards to
 * onClick(View). unbind nulls every field and detaches that listener, and throws if called again.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AddLanguageActivity_ViewBinding implements Unbinder {
  private AddLanguageActivity target;

  /**
   * Holds the menu view so its listener can be removed even after the activity's field is cleared.
   */
  private View toolbarMenuView;

  @UiThread
  public AddLanguageActivity_ViewBinding(AddLanguageActivity target) {
    // The decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLanguageActivity_ViewBinding(AddLanguageActivity target, View source) {
    this.target = target;

    target.rv_sale_list = Utils.findRequiredViewAsType(source, R.id.rv_sale_list, "field 'rv_sale_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A missing toolbar_menu id throws, and the message names both the field and the onClick
    // handler.
    View view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onClick'");
    // castView confirms that the view is a TextView before it is assigned.
    target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    toolbarMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, which is why unbind must remove it to release the
        // activity.
        target.onClick(p0);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The tab layout is bound after the click wiring, and the order of lookups has no effect on
    // the result.
    target.main_tabLayout1 = Utils.findRequiredViewAsType(source, R.id.main_tabLayout1, "field 'main_tabLayout1'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLanguageActivity target = this.target;
    // The null check makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sale_list = null;
    target.refreshLayout = null;
    target.toolbar = null;
    target.toolbar_menu = null;
    target.toolbar_title = null;
    target.main_tabLayout1 = null;

    // Removed after the fields are nulled, using the separately held reference.
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
