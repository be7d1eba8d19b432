/*
 * Wires a Main14MachineXqActivity to its layout. The constructor looks up each required view by
 * id, casts it into the activity's fields, and gives tvRefuse, tvPass and bt_fp debounced click
 * listeners that forward to the activity's onViewClicked. The one-argument constructor binds
 * against the window's decor view. unbind may run only once: it nulls the activity fields and
 * detaches the three listeners kept in the view fields.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main14MachineXqActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private Main14MachineXqActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next two fields serve the same
   * purpose.
   */
  private View view2131298558;

  private View view2131298515;

  private View view2131296394;

  public Main14MachineXqActivity_ViewBinding(Main14MachineXqActivity target) {
    // Uses the whole window's decor view as the lookup root, so the activity must have set its
    // content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Main14MachineXqActivity_ViewBinding(final Main14MachineXqActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or has another type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.rvStatus = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rvStatus'", RecyclerView.class);
    // Lookup and cast are split here because the same view is also stored for unbinding and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    view2131298558 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    view2131298515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liButton = Utils.findRequiredViewAsType(source, R.id.li_button, "field 'liButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_fp, "field 'bt_fp' and method 'onViewClicked'");
    target.bt_fp = Utils.castView(view, R.id.bt_fp, "field 'bt_fp'", Button.class);
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Main14MachineXqActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.rvStatus = null;
    target.tvRefuse = null;
    target.tvPass = null;
    target.liButton = null;
    target.bt_fp = null;
    target.rl_top = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    view2131298558.setOnClickListener(null);
    view2131298558 = null;
    view2131298515.setOnClickListener(null);
    view2131298515 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
  }
}
