/*
 * Binds the ten TextViews of FaultDetailsAdapter.MyViewHolder to their views in a row layout and
 * clears them again on unbind. This fills the holder's fields before the adapter's bind code reads
 * them.
 */
package com.lt.myapplication.adapter.Sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class FaultDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null means the bindings have already been cleared.
   */
  private FaultDetailsAdapter.MyViewHolder target;

  /**
   * Each lookup searches source by id and requires a TextView. findRequiredViewAsType throws if
   * the view is absent or of another type, naming the quoted field in the message.
   */
  @UiThread
  public FaultDetailsAdapter$MyViewHolder_ViewBinding(FaultDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvMachineCode = Utils.findRequiredViewAsType(source, R.id.tv_machine_code, "field 'mTvMachineCode'", TextView.class);
    target.mTvNumberFailuresNum = Utils.findRequiredViewAsType(source, R.id.tv_number_failures_num, "field 'mTvNumberFailuresNum'", TextView.class);
    target.mBtDeviceState = Utils.findRequiredViewAsType(source, R.id.bt_device_state, "field 'mBtDeviceState'", TextView.class);
    target.mBtHistoryFault = Utils.findRequiredViewAsType(source, R.id.bt_history_fault, "field 'mBtHistoryFault'", TextView.class);
    target.mTvTerminalOperation = Utils.findRequiredViewAsType(source, R.id.tv_terminal_operation, "field 'mTvTerminalOperation'", TextView.class);
    target.mTvRemoteOperation = Utils.findRequiredViewAsType(source, R.id.tv_remote_operation, "field 'mTvRemoteOperation'", TextView.class);
    target.mTvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'mTvDeliveryTime'", TextView.class);
    target.mTvOperatorNumber = Utils.findRequiredViewAsType(source, R.id.tv_operator_number, "field 'mTvOperatorNumber'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    target.mTvApkVersion = Utils.findRequiredViewAsType(source, R.id.tv_apk_version, "field 'mTvApkVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once. It takes the target, drops its own reference and nulls each field,
    // so the holder no longer points at its views; a second call throws IllegalStateException.
    FaultDetailsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMachineCode = null;
    target.mTvNumberFailuresNum = null;
    target.mBtDeviceState = null;
    target.mBtHistoryFault = null;
    target.mTvTerminalOperation = null;
    target.mTvRemoteOperation = null;
    target.mTvDeliveryTime = null;
    target.mTvOperatorNumber = null;
    target.mTvRemarks = null;
    target.mTvApkVersion = null;
  }
}
