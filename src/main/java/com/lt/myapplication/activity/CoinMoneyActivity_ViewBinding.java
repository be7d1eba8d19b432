/*
 * Binds CoinMoneyActivity's layout. Thirteen display views are looked up and cast. The three text
 * buttons (save, change and message) are each stored in an activity field and also given a click
 * listener routed to onViewClicked. The binding keeps its own references to the button views so
 * that unbind() can strip the listeners after nulling the activity's fields. Construction must
 * happen on the UI thread after the layout is inflated, and unbind() may be called only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CoinMoneyActivity_ViewBinding implements Unbinder {
  private CoinMoneyActivity target;

  /**
   * Raw button views kept by the binding, separate from the typed fields on the activity. They
   * exist only for listener removal in unbind().
   */
  private View bt_saveView;

  private View bt_changeView;

  private View bt_messageView;

  @UiThread
  public CoinMoneyActivity_ViewBinding(CoinMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinMoneyActivity_ViewBinding(final CoinMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlBj1 = Utils.findRequiredViewAsType(source, R.id.rl_bj1, "field 'rlBj1'", RelativeLayout.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.rlBj2 = Utils.findRequiredViewAsType(source, R.id.rl_bj2, "field 'rlBj2'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.liButton = Utils.findRequiredViewAsType(source, R.id.li_button, "field 'liButton'", LinearLayout.class);
    target.rlSearch1 = Utils.findRequiredViewAsType(source, R.id.rl_search1, "field 'rlSearch1'", RelativeLayout.class);
    // The description names both the field and the method, so a missing id reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    // castView checks that the found view is a TextView, and throws otherwise, before the view is
    // stored on the activity.
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
    bt_saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change, "field 'btChange' and method 'onViewClicked'");
    target.btChange = Utils.castView(view, R.id.bt_change, "field 'btChange'", TextView.class);
    bt_changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as save. All three buttons end in the same onViewClicked, which receives the
    // tapped view to tell them apart.
    view = Utils.findRequiredView(source, R.id.bt_message, "field 'btMessage' and method 'onViewClicked'");
    target.btMessage = Utils.castView(view, R.id.bt_message, "field 'btMessage'", TextView.class);
    bt_messageView = view;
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
    CoinMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not touch its bound views, because they read as null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTime = null;
    target.tvSave = null;
    target.tvTitle = null;
    target.btSave = null;
    target.btChange = null;
    target.btMessage = null;
    target.rlBj1 = null;
    target.tvTime1 = null;
    target.tvIncome = null;
    target.tvTitle1 = null;
    target.rlBj2 = null;
    target.rlSearch = null;
    target.liButton = null;
    target.rlSearch1 = null;

    // Listeners are detached last. Each one captures the activity and would otherwise keep it
    // reachable from the view tree.
    bt_saveView.setOnClickListener(null);
    bt_saveView = null;
    bt_changeView.setOnClickListener(null);
    bt_changeView = null;
    bt_messageView.setOnClickListener(null);
    bt_messageView = null;
  }
}
