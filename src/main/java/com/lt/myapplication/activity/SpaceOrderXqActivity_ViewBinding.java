/*
 * Wires SpaceOrderXqActivity to its layout. It stores the toolbar, status list, refusal text,
 * button row, number texts and the view with id v in the activity's fields. It also sends taps on
 * bt_fp and tv_pass to the activity's onViewClicked. The constructor does all lookups and listener
 * setup in one pass; unbind clears the fields, detaches both listeners and must run only once.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class SpaceOrderXqActivity_ViewBinding implements Unbinder {
  private SpaceOrderXqActivity target;

  /**
   * Holds the same view as btFp, so its listener can still be removed after the activity field has
   * been set to null.
   */
  private View bt_fpView;

  private View tv_passView;

  @UiThread
  public SpaceOrderXqActivity_ViewBinding(SpaceOrderXqActivity target) {
    // Delegates with the window decor view as root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceOrderXqActivity_ViewBinding(final SpaceOrderXqActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rvStatus'", RecyclerView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.liButton = Utils.findRequiredViewAsType(source, R.id.li_button, "field 'liButton'", LinearLayout.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvNumTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_numTitle1, "field 'tvNumTitle1'", TextView.class);
    // The field is typed as plain View, so for this id only the view's presence is checked, not
    // its class.
    target.view = Utils.findRequiredViewAsType(source, R.id.v, "field 'view'", View.class);
    // btFp and tvPass are each looked up once as View, cast to their field type and given a
    // listener; a failed cast throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.bt_fp, "field 'btFp' and method 'onViewClicked'");
    target.btFp = Utils.castView(view, R.id.bt_fp, "field 'btFp'", Button.class);
    bt_fpView = view;
    // Both listeners call the same onViewClicked, which must tell the two views apart by id; the
    // debouncing wrapper ignores taps that follow each other too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    tv_passView = view;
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
    SpaceOrderXqActivity target = this.target;
    // Throws on a repeated unbind, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.rvStatus = null;
    target.tvPass = null;
    target.tvRefuse = null;
    target.liButton = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.btFp = null;
    target.tvNumTitle1 = null;
    target.view = null;

    // Detaching the listeners stops the views from referring to the activity through the anonymous
    // listener classes.
    bt_fpView.setOnClickListener(null);
    bt_fpView = null;
    tv_passView.setOnClickListener(null);
    tv_passView = null;
  }
}
