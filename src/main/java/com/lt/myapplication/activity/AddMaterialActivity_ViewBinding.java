/*
 * Connects AddMaterialActivity's annotated fields to views found by id under a root view and
 * routes clicks on toolbar_menu, iv_add and rl_2 to its onClick. The constructor fills every field
 * and keeps the three clickable views. unbind reverses both steps and can run only once per
 * instance, because it clears target first.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AddMaterialActivity_ViewBinding implements Unbinder {
  private AddMaterialActivity target;

  private View toolbarMenuView;
  private View ivAddView;
  private View rl2View;

  public AddMaterialActivity_ViewBinding(AddMaterialActivity target) {
    // The one-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddMaterialActivity_ViewBinding(final AddMaterialActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view has another type, so the layout and the fields must match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    View view;
    // Clickable views are looked up untyped first so the same reference can be cast into the field
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onClick'");
    target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    toolbarMenuView = view;
    // Each listener passes the clicked view itself to onClick, which tells the three views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_add_name = Utils.findRequiredViewAsType(source, R.id.et_add_name, "field 'et_add_name'", EditText.class);
    target.tv_add_bigStyle = Utils.findRequiredViewAsType(source, R.id.tv_add_bigStyle, "field 'tv_add_bigStyle'", EditText.class);
    target.tv_add_smallStyle = Utils.findRequiredViewAsType(source, R.id.tv_add_smallStyle, "field 'tv_add_smallStyle'", EditText.class);
    target.et_add_mess = Utils.findRequiredViewAsType(source, R.id.et_add_mess, "field 'et_add_mess'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl_2' and method 'onClick'");
    target.rl_2 = Utils.castView(view, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
  }

  @Override
  public void unbind() {
    AddMaterialActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.et_add_name = null;
    target.tv_add_bigStyle = null;
    target.tv_add_smallStyle = null;
    target.et_add_mess = null;
    target.iv_add = null;
    target.tv_3 = null;
    target.rl_2 = null;
    target.tv_choose = null;

    // Listeners are removed from the kept views before those references are dropped, so the views
    // no longer point to the activity.
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
  }
}
