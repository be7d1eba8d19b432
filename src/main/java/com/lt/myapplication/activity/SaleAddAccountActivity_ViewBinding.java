package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

/**
 * Binds 17 view fields of SaleAddAccountActivity from the layout it inflates and routes clicks on
 * 3 views to onViewClicked; unbind undoes it.
 */
public class SaleAddAccountActivity_ViewBinding implements Unbinder {
  private SaleAddAccountActivity target;

  private View tv_addView;

  private View tv_creat_total_generationView;

  private View tv_localView;

  @UiThread
  public SaleAddAccountActivity_ViewBinding(SaleAddAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleAddAccountActivity_ViewBinding(final SaleAddAccountActivity target, View source) {
    this.target = target;

    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etOperate = Utils.findRequiredViewAsType(source, R.id.et_operate, "field 'etOperate'", EditText.class);
    target.etRemake = Utils.findRequiredViewAsType(source, R.id.et_remake, "field 'etRemake'", EditText.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'mTv4'", TextView.class);
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'mTv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_creat_total_generation, "field 'mTvCreatTotalGeneration' and method 'onViewClicked'");
    target.mTvCreatTotalGeneration = Utils.castView(view, R.id.tv_creat_total_generation, "field 'mTvCreatTotalGeneration'", TextView.class);
    tv_creat_total_generationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    target.rlMachine = Utils.findRequiredViewAsType(source, R.id.rl_machine, "field 'rlMachine'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tv_addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_local, "field 'tvLocal' and method 'onViewClicked'");
    target.tvLocal = Utils.castView(view, R.id.tv_local, "field 'tvLocal'", TextView.class);
    tv_localView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleAddAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etOperate = null;
    target.etRemake = null;
    target.mTv4 = null;
    target.mTv6 = null;
    target.mTvCreatTotalGeneration = null;
    target.rl2 = null;
    target.rl3 = null;
    target.rlMachine = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.tv3 = null;
    target.tv5 = null;
    target.tvAdd = null;
    target.tvLocal = null;
    target.tvService = null;
    target.tvTitle1 = null;

    tv_addView.setOnClickListener(null);
    tv_addView = null;
    tv_creat_total_generationView.setOnClickListener(null);
    tv_creat_total_generationView = null;
    tv_localView.setOnClickListener(null);
    tv_localView = null;
  }
}
