/*
 * Binds Main6TerOperate1Activity's views: toolbar, recycler views, layout containers, edit fields
 * and clickable views. Every tap on a clickable view is sent to the activity's single
 * onViewClicked. The constructor looks each id up in the source root, casts the view to the
 * declared type and stores it in the target. Each clickable view is also kept in a private field
 * here. unbind reverses both steps and may run only once per binder, because it clears target
 * before anything else.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main6TerOperate1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value means the bindings were already cleared.
   */
  private Main6TerOperate1Activity target;

  private View iv_open1View;

  private View iv_open2View;

  private View bt_yjSetView;

  private View bt_csSetView;

  private View bt_opView;

  private View bt_setView;

  private View tv_set_paramView;

  private View tv_get_paramView;

  @UiThread
  public Main6TerOperate1Activity_ViewBinding(Main6TerOperate1Activity target) {
    // Uses the decor view as the search root, so this constructor only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Main6TerOperate1Activity_ViewBinding(final Main6TerOperate1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view is of another class. That failure aborts the whole binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_set1 = Utils.findRequiredViewAsType(source, R.id.rv_set1, "field 'rv_set1'", RecyclerView.class);
    target.rv_set2 = Utils.findRequiredViewAsType(source, R.id.rv_set2, "field 'rv_set2'", RecyclerView.class);
    target.rv_set3 = Utils.findRequiredViewAsType(source, R.id.rv_set3, "field 'rv_set3'", RecyclerView.class);
    target.rv_set4 = Utils.findRequiredViewAsType(source, R.id.rv_set4, "field 'rv_set4'", RecyclerView.class);
    // Field names need not match ids: recyclerView comes from recycler_ter_operate, recycler_cs
    // from recycler_cs_set and scrollView from sc_set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_ter_operate, "field 'recyclerView'", RecyclerView.class);
    target.recycler_cs = Utils.findRequiredViewAsType(source, R.id.recycler_cs_set, "field 'recycler_cs'", RecyclerView.class);
    target.rl_csSet = Utils.findRequiredViewAsType(source, R.id.rl_csSet, "field 'rl_csSet'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sc_set, "field 'scrollView'", ScrollView.class);
    target.rl_yjSet = Utils.findRequiredViewAsType(source, R.id.rl_yjSet, "field 'rl_yjSet'", RelativeLayout.class);
    target.ll_click = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'll_click'", LinearLayout.class);
    target.et_set_tem1 = Utils.findRequiredViewAsType(source, R.id.et_set_tem1, "field 'et_set_tem1'", EditText.class);
    target.et_set_tem2 = Utils.findRequiredViewAsType(source, R.id.et_set_tem2, "field 'et_set_tem2'", EditText.class);
    target.et_set_tem3 = Utils.findRequiredViewAsType(source, R.id.et_set_tem3, "field 'et_set_tem3'", EditText.class);
    target.et_set_tem4 = Utils.findRequiredViewAsType(source, R.id.et_set_tem4, "field 'et_set_tem4'", EditText.class);
    // findRequiredView followed by castView lets the same uncast View receive both the typed field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.iv_open1, "field 'iv_open1' and method 'onViewClicked'");
    target.iv_open1 = Utils.castView(view, R.id.iv_open1, "field 'iv_open1'", ImageView.class);
    iv_open1View = view;
    // All eight listeners call the same onViewClicked, which has to switch on the view's id.
    // Debouncing drops a tap that arrives while an earlier one is still pending, so a quick double
    // tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open2, "field 'iv_open2' and method 'onViewClicked'");
    target.iv_open2 = Utils.castView(view, R.id.iv_open2, "field 'iv_open2'", ImageView.class);
    iv_open2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_yjSet, "field 'bt_yjSet' and method 'onViewClicked'");
    target.bt_yjSet = Utils.castView(view, R.id.bt_yjSet, "field 'bt_yjSet'", Button.class);
    bt_yjSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_csSet, "field 'bt_csSet' and method 'onViewClicked'");
    target.bt_csSet = Utils.castView(view, R.id.bt_csSet, "field 'bt_csSet'", Button.class);
    bt_csSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id bt_op fills the field btOp. The description string names the field, not the id.
    view = Utils.findRequiredView(source, R.id.bt_op, "field 'btOp' and method 'onViewClicked'");
    target.btOp = Utils.castView(view, R.id.bt_op, "field 'btOp'", Button.class);
    bt_opView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_set, "field 'btSet' and method 'onViewClicked'");
    target.btSet = Utils.castView(view, R.id.bt_set, "field 'btSet'", Button.class);
    bt_setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_param, "field 'tv_get_param' and method 'onViewClicked'");
    target.tv_get_param = Utils.castView(view, R.id.tv_set_param, "field 'tv_get_param'", TextView.class);
    tv_set_paramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a listener but no target field, so the activity only sees it as the View
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_get_param, "method 'onViewClicked'");
    // This private reference is the only handle unbind has on this view.
    tv_get_paramView = view;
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
    Main6TerOperate1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeated call hits the check above and throws.
    this.target = null;

    // Dropping the view references lets the activity's view tree be collected once it is
    // destroyed.
    target.toolbar = null;
    target.btOp = null;
    target.btSet = null;
    target.bt_yjSet = null;
    target.bt_csSet = null;
    target.rv_set1 = null;
    target.rv_set2 = null;
    target.rv_set3 = null;
    target.rv_set4 = null;
    target.iv_open1 = null;
    target.iv_open2 = null;
    target.recyclerView = null;
    target.recycler_cs = null;
    target.rl_csSet = null;
    target.scrollView = null;
    target.rl_yjSet = null;
    target.tv_get_param = null;
    target.ll_click = null;
    target.et_set_tem1 = null;
    target.et_set_tem2 = null;
    target.et_set_tem3 = null;
    target.et_set_tem4 = null;

    // Each of these fields is non-null here, because the constructor either set it or threw.
    // Detaching the listeners, which hold the target, ends the views' link to the activity.
    iv_open1View.setOnClickListener(null);
    iv_open1View = null;
    iv_open2View.setOnClickListener(null);
    iv_open2View = null;
    bt_yjSetView.setOnClickListener(null);
    bt_yjSetView = null;
    bt_csSetView.setOnClickListener(null);
    bt_csSetView = null;
    bt_opView.setOnClickListener(null);
    bt_opView = null;
    bt_setView.setOnClickListener(null);
    bt_setView = null;
    tv_set_paramView.setOnClickListener(null);
    tv_set_paramView = null;
    tv_get_paramView.setOnClickListener(null);
    tv_get_paramView = null;
  }
}
