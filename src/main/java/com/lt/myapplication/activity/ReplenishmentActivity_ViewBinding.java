/*
 * Butter Knife binding for ReplenishmentActivity. It stores the toolbar, title, action text and
 * list in the activity's fields and sends debounced clicks on toolbar_menu to onViewClicked.
 * unbind, allowed once, nulls the fields and removes that listener.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ReplenishmentActivity_ViewBinding implements Unbinder {
  private ReplenishmentActivity target;

  private View toolbar_menuView;

  @UiThread
  public ReplenishmentActivity_ViewBinding(ReplenishmentActivity target) {
    // The decor view is used as the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishmentActivity_ViewBinding(final ReplenishmentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rv_mainmenu = Utils.findRequiredViewAsType(source, R.id.rv_mainmenu, "field 'rv_mainmenu'", RecyclerView.class);
    // toolbar_menu is both a field and a click target. It is found once as a View for the
    // listener, then cast to TextView for the field; the description covers both so a failure
    // names each use.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onViewClicked'");
    target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    toolbar_menuView = view;
    // Debouncing drops a second tap that comes before the first is handled, so a quick double tap
    // opens ReplenishmentListActivity only once.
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
    ReplenishmentActivity target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.rv_mainmenu = null;

    // The listener refers to the activity, so it is removed from the view before the reference is
    // dropped.
    toolbar_menuView.setOnClickListener(null);
    toolbar_menuView = null;
  }
}
