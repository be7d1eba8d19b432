/*
 * Binds AddUIActivity's toolbar, title and two RecyclerViews by id, and makes both save buttons
 * fields and click sources that forward to onClick(View). One lookup per button serves both
 * purposes. This class keeps its own references to the buttons so their listeners can still be
 * removed after unbind nulls the activity's fields.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AddUIActivity_ViewBinding implements Unbinder {
  private AddUIActivity target;

  /**
   * Same view as target.bt_ui_save, held here because the activity's field is cleared first in
   * unbind.
   */
  private View bt_ui_saveView;

  private View bt_ui_save2View;

  @UiThread
  public AddUIActivity_ViewBinding(AddUIActivity target) {
    // Looks up from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUIActivity_ViewBinding(final AddUIActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_choose_pic = Utils.findRequiredViewAsType(source, R.id.rv_choose_pic, "field 'rv_choose_pic'", RecyclerView.class);
    target.rv_choose_ad = Utils.findRequiredViewAsType(source, R.id.rv_choose_ad, "field 'rv_choose_ad'", RecyclerView.class);
    // One lookup covers both the field and the handler, and an error message names both.
    view = Utils.findRequiredView(source, R.id.bt_ui_save, "field 'bt_ui_save' and method 'onClick'");
    // castView verifies that the view is a Button before assigning it.
    target.bt_ui_save = Utils.castView(view, R.id.bt_ui_save, "field 'bt_ui_save'", Button.class);
    bt_ui_saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both save buttons reach this one handler with the tapped view, after debouncing.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ui_save2, "field 'bt_ui_save2' and method 'onClick'");
    target.bt_ui_save2 = Utils.castView(view, R.id.bt_ui_save2, "field 'bt_ui_save2'", Button.class);
    bt_ui_save2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title lookup comes after the button wiring, and the order of lookups does not change the
    // outcome.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUIActivity target = this.target;
    // Throws if the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv_choose_pic = null;
    target.rv_choose_ad = null;
    target.bt_ui_save = null;
    target.bt_ui_save2 = null;
    target.toolbar_title = null;

    // Listeners are cleared through the references kept here, because the activity's fields are
    // already null.
    bt_ui_saveView.setOnClickListener(null);
    bt_ui_saveView = null;
    bt_ui_save2View.setOnClickListener(null);
    bt_ui_save2View = null;
  }
}
