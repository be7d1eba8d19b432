/*
 * Wires WXActivitChangeActivity's annotated fields and click handler to its layout, as ButterKnife
 * bindings do. The constructor looks up each view in `source`, stores it into the activity's
 * field, and gives each of the nine clickable views a debouncing listener that forwards to
 * target.onClick. The clickable views are also kept in private fields so that unbind can detach
 * their listeners after nulling the activity's view fields. Lookups use findRequired* helpers,
 * which throw when a view is missing from the layout.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class WXActivitChangeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a null value marks the bindings as already
   * cleared.
   */
  private WXActivitChangeActivity target;

  /**
   * Each of these view fields keeps a clickable view only so that unbind can remove its listener;
   * the names are used as they stand.
   */
  private View view2131296792;

  private View view2131296793;

  private View view2131296798;

  private View view2131296799;

  private View view2131296800;

  private View view2131296988;

  private View view2131296991;

  private View view2131296985;

  private View view2131296420;

  @UiThread
  public WXActivitChangeActivity_ViewBinding(WXActivitChangeActivity target) {
    // Uses the window's decor view as the lookup root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXActivitChangeActivity_ViewBinding(final WXActivitChangeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_add_name = Utils.findRequiredViewAsType(source, R.id.et_add_name, "field 'et_add_name'", EditText.class);
    target.tv_firstTime = Utils.findRequiredViewAsType(source, R.id.tv_firstTime, "field 'tv_firstTime'", TextView.class);
    target.tv_lastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tv_lastTime'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast. The
    // description text names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.iv_Cansy_choose, "field 'iv_Cansy_choose' and method 'onClick'");
    target.iv_Cansy_choose = Utils.castView(view, R.id.iv_Cansy_choose, "field 'iv_Cansy_choose'", ImageView.class);
    view2131296792 = view;
    // ButterKnife's DebouncingOnClickListener drops repeated clicks that come in too quickly, so
    // one burst of taps reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Cansy_choose1, "field 'iv_Cansy_choose1' and method 'onClick'");
    target.iv_Cansy_choose1 = Utils.castView(view, R.id.iv_Cansy_choose1, "field 'iv_Cansy_choose1'", ImageView.class);
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_sy_bigStyle = Utils.findRequiredViewAsType(source, R.id.et_sy_bigStyle, "field 'et_sy_bigStyle'", EditText.class);
    target.et_activity_style1 = Utils.findRequiredViewAsType(source, R.id.et_activity_style1, "field 'et_activity_style1'", EditText.class);
    target.et_activity_style2 = Utils.findRequiredViewAsType(source, R.id.et_activity_style2, "field 'et_activity_style2'", EditText.class);
    target.et_activity_style3 = Utils.findRequiredViewAsType(source, R.id.et_activity_style3, "field 'et_activity_style3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_style1, "field 'iv_activity_style1' and method 'onClick'");
    target.iv_activity_style1 = Utils.castView(view, R.id.iv_activity_style1, "field 'iv_activity_style1'", ImageView.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_style2, "field 'iv_activity_style2' and method 'onClick'");
    target.iv_activity_style2 = Utils.castView(view, R.id.iv_activity_style2, "field 'iv_activity_style2'", ImageView.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_style3, "field 'iv_activity_style3' and method 'onClick'");
    target.iv_activity_style3 = Utils.castView(view, R.id.iv_activity_style3, "field 'iv_activity_style3'", ImageView.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The two date rows, the choose row and the submit button have no field in the activity and
    // are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.li_firstTime, "method 'onClick'");
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_lastTime, "method 'onClick'");
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_choose, "method 'onClick'");
    view2131296985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pull, "method 'onClick'");
    view2131296420 = view;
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
    // A second unbind finds target already null and throws IllegalStateException.
    WXActivitChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so activity code must not touch them
    // once unbinding has happened.
    target.toolbar = null;
    target.et_add_name = null;
    target.tv_firstTime = null;
    target.tv_lastTime = null;
    target.iv_Cansy_choose = null;
    target.iv_Cansy_choose1 = null;
    target.et_sy_bigStyle = null;
    target.et_activity_style1 = null;
    target.et_activity_style2 = null;
    target.et_activity_style3 = null;
    target.iv_activity_style1 = null;
    target.iv_activity_style2 = null;
    target.iv_activity_style3 = null;
    target.toolbar_title = null;

    // Removing each listener stops the views from holding listeners that refer back to the
    // activity.
    view2131296792.setOnClickListener(null);
    view2131296792 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
  }
}
