/*
 * Binds GoodsAddShelfActivity's status list, toolbar and goods summary views (picture, name,
 * price), and wires the choose button and the back icon to target.onClick. The button is both
 * stored in bt_choose_qs and given a listener, while the back icon only gets a listener, so the
 * handler must distinguish them by the view's id. Private view fields keep the clickable views
 * reachable for unbind, which clears the activity fields first and then detaches both listeners.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class GoodsAddShelfActivity_ViewBinding implements Unbinder {
  private GoodsAddShelfActivity target;

  private View bt_choose_qsView;

  private View iv_shelf_backView;

  @UiThread
  public GoodsAddShelfActivity_ViewBinding(GoodsAddShelfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAddShelfActivity_ViewBinding(final GoodsAddShelfActivity target, View source) {
    this.target = target;

    View view;
    target.rv_status = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rv_status'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.iv_goods_pic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'iv_goods_pic'", ImageView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_good_price = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tv_good_price'", TextView.class);
    // findRequiredView and castView are separate steps so that one lookup serves both the field
    // and the listener; castView throws if bt_choose_qs is not a Button.
    view = Utils.findRequiredView(source, R.id.bt_choose_qs, "field 'bt_choose_qs' and method 'onClick'");
    target.bt_choose_qs = Utils.castView(view, R.id.bt_choose_qs, "field 'bt_choose_qs'", Button.class);
    bt_choose_qsView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shelf_back, "method 'onClick'");
    iv_shelf_backView = view;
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
    GoodsAddShelfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest, so a second call throws at the check above rather than dereferencing
    // the already cleared view fields.
    this.target = null;

    target.rv_status = null;
    target.bt_choose_qs = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.iv_goods_pic = null;
    target.tv_good_name = null;
    target.tv_good_price = null;

    bt_choose_qsView.setOnClickListener(null);
    bt_choose_qsView = null;
    iv_shelf_backView.setOnClickListener(null);
    iv_shelf_backView = null;
  }
}
