/*
 * Binds the views of BindUserMessageActivity's layout into the activity's fields and sends clicks
 * on six controls to its single onViewClicked handler. The constructor looks up every view by id,
 * and any id that is missing or has the wrong type stops binding right there. The clickable views
 * are also kept in this object's own fields, so that unbind can later take their listeners off.
 * unbind clears the activity's fields and those listeners, and it may run only once per binding.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class BindUserMessageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; it is set to null there, and that null is what makes a
   * second unbind call fail.
   */
  private BindUserMessageActivity target;

  /**
   * This object keeps the clickable views itself so that unbind can remove their listeners,
   * including those on views that have no field in the activity.
   */
  private View tv_getCodeView;

  private View tv_goLoginView;

  private View tv_getCode1View;

  private View rl_photoView;

  private View rl_photo1View;

  private View tv_updateView;

  @UiThread
  public BindUserMessageActivity_ViewBinding(BindUserMessageActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindUserMessageActivity_ViewBinding(final BindUserMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_yzCode = Utils.findRequiredViewAsType(source, R.id.et_yzCode, "field 'et_yzCode'", EditText.class);
    target.rl_ch = Utils.findRequiredViewAsType(source, R.id.rl_ch, "field 'rl_ch'", RelativeLayout.class);
    target.rl_en = Utils.findRequiredViewAsType(source, R.id.rl_en, "field 'rl_en'", RelativeLayout.class);
    target.et_name1 = Utils.findRequiredViewAsType(source, R.id.et_name1, "field 'et_name1'", EditText.class);
    target.et_id1 = Utils.findRequiredViewAsType(source, R.id.et_id1, "field 'et_id1'", EditText.class);
    target.et_yzCode1 = Utils.findRequiredViewAsType(source, R.id.et_yzCode1, "field 'et_yzCode1'", EditText.class);
    target.iv_head1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'iv_head1'", ImageView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.tv_head1 = Utils.findRequiredViewAsType(source, R.id.tv_head1, "field 'tv_head1'", TextView.class);
    // The view is looked up once and then cast, so one instance fills the activity field and also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onViewClicked'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    tv_getCodeView = view;
    // Every clickable view calls the same onViewClicked, so the activity has to tell the sources
    // apart by the id of the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goLogin, "field 'tv_goLogin' and method 'onViewClicked'");
    target.tv_goLogin = Utils.castView(view, R.id.tv_goLogin, "field 'tv_goLogin'", TextView.class);
    tv_goLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getCode1, "field 'tv_getCode1' and method 'onViewClicked'");
    target.tv_getCode1 = Utils.castView(view, R.id.tv_getCode1, "field 'tv_getCode1'", TextView.class);
    tv_getCode1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_photo, rl_photo1 and tv_update are bound only for clicks; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.rl_photo, "method 'onViewClicked'");
    rl_photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo1, "method 'onViewClicked'");
    rl_photo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    tv_updateView = view;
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
    BindUserMessageActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_yzCode = null;
    target.rl_ch = null;
    target.rl_en = null;
    target.et_name1 = null;
    target.et_id1 = null;
    target.et_yzCode1 = null;
    target.iv_head1 = null;
    target.iv_head = null;
    target.tv_head = null;
    target.tv_head1 = null;
    target.tv_getCode = null;
    target.toolbar_title = null;
    target.tv_goLogin = null;
    target.tv_getCode1 = null;

    // Removing each listener drops the views' references to the anonymous listeners, which hold
    // the activity.
    tv_getCodeView.setOnClickListener(null);
    tv_getCodeView = null;
    tv_goLoginView.setOnClickListener(null);
    tv_goLoginView = null;
    tv_getCode1View.setOnClickListener(null);
    tv_getCode1View = null;
    rl_photoView.setOnClickListener(null);
    rl_photoView = null;
    rl_photo1View.setOnClickListener(null);
    rl_photo1View = null;
    tv_updateView.setOnClickListener(null);
    tv_updateView = null;
  }
}
