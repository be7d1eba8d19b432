/*
 * Binds the MainActivity2 layout's views into activity fields and registers one shared click
 * handler for a fixed set of ids, using Butter Knife's Utils helpers. Fields are looked up first
 * and must exist with the given types. The click listeners are then attached in a loop over an id
 * array instead of one block per view. unbind resets only the activity fields and fails if called
 * twice.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class MainActivity2_ViewBinding implements Unbinder {
  /**
   * The only state the binding keeps. No clickable views are stored, so unbind has nothing to
   * detach from them.
   */
  private MainActivity2 target;

  /**
   * Searches the whole window through its decor view.
   */
  @UiThread
  public MainActivity2_ViewBinding(MainActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is never reassigned, so the anonymous listener in the loop can capture it.
   */
  @UiThread
  public MainActivity2_ViewBinding(MainActivity2 target, View source) {
    this.target = target;

    target.mTvMachineCode = Utils.findRequiredViewAsType(source, R.id.tv_machine_code, "field 'mTvMachineCode'", TextView.class);
    target.mTvMachineList = Utils.findRequiredViewAsType(source, R.id.tv_machine_list, "field 'mTvMachineList'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    // The field llAccFormUMS comes from the id ll_accForm_UMS; the field name and the id are kept
    // in step only by this line.
    target.llAccFormUMS = Utils.findRequiredViewAsType(source, R.id.ll_accForm_UMS, "field 'llAccFormUMS'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rl_bl_out = Utils.findRequiredViewAsType(source, R.id.rl_bl_out, "field 'rl_bl_out'", RelativeLayout.class);
    target.rv_method = Utils.findRequiredViewAsType(source, R.id.rv_method, "field 'rv_method'", RecyclerView.class);
    target.rl_message = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rl_message'", RelativeLayout.class);
    target.rl_main_gn = Utils.findRequiredViewAsType(source, R.id.rl_main_gn, "field 'rl_main_gn'", RelativeLayout.class);
    target.iv_main_gn = Utils.findRequiredViewAsType(source, R.id.iv_main_gn, "field 'iv_main_gn'", ImageView.class);
    target.iv_main_xx = Utils.findRequiredViewAsType(source, R.id.iv_main_xx, "field 'iv_main_xx'", ImageView.class);
    target.tv_main_gn = Utils.findRequiredViewAsType(source, R.id.tv_main_gn, "field 'tv_main_gn'", TextView.class);
    target.tv_main_xx = Utils.findRequiredViewAsType(source, R.id.tv_main_xx, "field 'tv_main_xx'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Every id here must exist under source, or the loop throws while the earlier fields stay set.
    // iv_close, ll_container, ll_accForm_UMS and rl_bl_out are also bound as fields above, so
    // those four are looked up twice and get the same view.
    int[] clicked = {R.id.iv_close, R.id.rl_choose, R.id.iv_user, R.id.iv_map, R.id.li_main_gn, R.id.li_main_xx, R.id.li_jyList,
        R.id.li_add_good, R.id.ll_container, R.id.ll_accRole, R.id.ll_accForm, R.id.ll_accForm_UMS, R.id.rl_bl_sign, R.id.rl_bl_out};
    // Each pass creates a separate debouncing listener that hands the clicked view to onClick. The
    // activity has to tell the fourteen ids apart itself, for example by the view's id.
    for (int id : clicked) {
      Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  /**
   * Overriding subclasses must call super. The binding cannot be reused after this runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity2 target = this.target;
    // A repeat call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets every field the constructor filled, in the same order the fields were bound.
    target.mTvMachineCode = null;
    target.mTvMachineList = null;
    target.iv_close = null;
    target.mTvAddress = null;
    target.ll_container = null;
    target.ll2 = null;
    target.llAccFormUMS = null;
    target.ll3 = null;
    target.rv_message = null;
    target.tvNum = null;
    target.refreshLayout = null;
    target.rl_bl_out = null;
    target.rv_method = null;
    target.rl_message = null;
    target.rl_main_gn = null;
    target.iv_main_gn = null;
    target.iv_main_xx = null;
    target.tv_main_gn = null;
    target.tv_main_xx = null;
    target.toolbar = null;
    target.toolbar_title = null;
  }
}
