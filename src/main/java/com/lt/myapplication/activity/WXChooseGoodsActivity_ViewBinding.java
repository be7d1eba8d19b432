/*
 * Wires the goods-choosing activity to its layout through ButterKnife. The constructor looks up
 * each required view under the given root, assigns it to the activity's field, and routes clicks
 * on the picture view and the pull button to the activity's onClick. The two clicked views are
 * kept in this binder's own fields. That lets unbind, which must follow construction and may run
 * only once, clear the activity's fields and detach both listeners.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class WXChooseGoodsActivity_ViewBinding implements Unbinder {
  private WXChooseGoodsActivity target;

  private View viewIvMessPic1;

  private View viewBtnPull;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public WXChooseGoodsActivity_ViewBinding(WXChooseGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WXChooseGoodsActivity_ViewBinding(final WXChooseGoodsActivity target, View source) {
    this.target = target;

    target.et_add_name = Utils.findRequiredViewAsType(source, R.id.et_add_name, "field 'et_add_name'", EditText.class);
    target.tv_add_bigStyle = Utils.findRequiredViewAsType(source, R.id.tv_add_bigStyle, "field 'tv_add_bigStyle'", TextView.class);
    target.tv_add_smallStyle = Utils.findRequiredViewAsType(source, R.id.tv_add_smallStyle, "field 'tv_add_smallStyle'", TextView.class);
    target.et_add_price = Utils.findRequiredViewAsType(source, R.id.et_add_price, "field 'et_add_price'", EditText.class);
    target.et_add_point = Utils.findRequiredViewAsType(source, R.id.et_add_point, "field 'et_add_point'", EditText.class);
    target.et_add_mess = Utils.findRequiredViewAsType(source, R.id.et_add_mess, "field 'et_add_mess'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the field and the click listener, and the description names both uses
    // so an error for a missing view reports each of them.
    View view = Utils.findRequiredView(source, R.id.iv_messPic1, "field 'iv_messPic1' and method 'onClick'");
    target.iv_messPic1 = Utils.castView(view, R.id.iv_messPic1, "field 'iv_messPic1'", ImageView.class);
    viewIvMessPic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_xxPic = Utils.findRequiredViewAsType(source, R.id.rv_xxPic, "field 'rv_xxPic'", RecyclerView.class);
    // btn_pull has no activity field; only its click handler is bound, so the view is kept here
    // solely so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_pull, "method 'onClick'");
    viewBtnPull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WXChooseGoodsActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    viewIvMessPic1.setOnClickListener(null);
    viewIvMessPic1 = null;
    viewBtnPull.setOnClickListener(null);
    viewBtnPull = null;
  }
}
