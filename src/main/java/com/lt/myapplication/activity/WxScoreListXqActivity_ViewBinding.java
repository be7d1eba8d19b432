/*
 * Connects the detail activity's view fields to the views with matching ids and releases them
 * again. The one-argument constructor uses the activity window's decor view as the search root.
 * The two-argument constructor looks up each id there and assigns the result, throwing if a view
 * is missing or has the wrong type. unbind can succeed only once per binding.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class WxScoreListXqActivity_ViewBinding implements Unbinder {
  private WxScoreListXqActivity target;

  @UiThread
  public WxScoreListXqActivity_ViewBinding(WxScoreListXqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxScoreListXqActivity_ViewBinding(WxScoreListXqActivity target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised when the lookup fails.
    target.et_add_name = Utils.findRequiredViewAsType(source, R.id.et_add_name, "field 'et_add_name'", TextView.class);
    target.tv_add_bigStyle = Utils.findRequiredViewAsType(source, R.id.tv_add_bigStyle, "field 'tv_add_bigStyle'", TextView.class);
    target.tv_add_smallStyle = Utils.findRequiredViewAsType(source, R.id.tv_add_smallStyle, "field 'tv_add_smallStyle'", TextView.class);
    target.et_add_price = Utils.findRequiredViewAsType(source, R.id.et_add_price, "field 'et_add_price'", TextView.class);
    target.et_add_point = Utils.findRequiredViewAsType(source, R.id.et_add_point, "field 'et_add_point'", TextView.class);
    target.et_add_mess = Utils.findRequiredViewAsType(source, R.id.et_add_mess, "field 'et_add_mess'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_messPic1 = Utils.findRequiredViewAsType(source, R.id.iv_messPic1, "field 'iv_messPic1'", ImageView.class);
    target.rv_xxPic = Utils.findRequiredViewAsType(source, R.id.rv_xxPic, "field 'rv_xxPic'", RecyclerView.class);
    target.tv_stage1 = Utils.findRequiredViewAsType(source, R.id.tv_stage1, "field 'tv_stage1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxScoreListXqActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity even while
    // the fields are being reset.
    this.target = null;

    target.et_add_name = null;
    target.tv_add_bigStyle = null;
    target.tv_add_smallStyle = null;
    target.et_add_price = null;
    target.et_add_point = null;
    target.et_add_mess = null;
    target.toolbar = null;
    target.iv_messPic1 = null;
    target.rv_xxPic = null;
    target.tv_stage1 = null;
  }
}
