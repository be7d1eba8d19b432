/*
 * Binds MachineSaleRenewalFragment to a list, a refresh layout, a machine-number text, an
 * invoicing checkbox and a submit button from the inflated root. The two clickable views forward
 * clicks to the fragment's single onClick. unbind clears the fields, removes both listeners
 * through saved view references, and throws if called again.
 */
package com.lt.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class MachineSaleRenewalFragment_ViewBinding implements Unbinder {
  private MachineSaleRenewalFragment target;

  /**
   * Holds the checkbox view for unbind, which nulls the fragment's own field before it removes the
   * listener.
   */
  private View cb_invoicingView;

  /**
   * Holds the submit button for the same reason, so that its listener can be cleared later.
   */
  private View btn_sumbitView;

  @UiThread
  public MachineSaleRenewalFragment_ViewBinding(final MachineSaleRenewalFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTvMachineNum = Utils.findRequiredViewAsType(source, R.id.tv_machineNum, "field 'mTvMachineNum'", TextView.class);
    // A single findRequiredView call yields the View that is both cast into mCbInvoicing and given
    // the listener below.
    view = Utils.findRequiredView(source, R.id.cb_invoicing, "field 'mCbInvoicing' and method 'onClick'");
    // castView throws when cb_invoicing is not a CheckBox, and the message names mCbInvoicing.
    target.mCbInvoicing = Utils.castView(view, R.id.cb_invoicing, "field 'mCbInvoicing'", CheckBox.class);
    cb_invoicingView = view;
    // Taps that come faster than the debounce allows are ignored, so a double tap on the checkbox
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share this handler, so onClick receives the tapped view and must
        // branch on it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sumbit, "field 'mBtnSumbit' and method 'onClick'");
    // btn_sumbit must be a Button here, otherwise binding fails before any listener is set.
    target.mBtnSumbit = Utils.castView(view, R.id.btn_sumbit, "field 'mBtnSumbit'", Button.class);
    btn_sumbitView = view;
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
    MachineSaleRenewalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.mTvMachineNum = null;
    target.mCbInvoicing = null;
    target.mBtnSumbit = null;

    // Uses the binder's saved references, because target.mCbInvoicing and target.mBtnSumbit are
    // already null at this point.
    cb_invoicingView.setOnClickListener(null);
    cb_invoicingView = null;
    btn_sumbitView.setOnClickListener(null);
    btn_sumbitView = null;
  }
}
