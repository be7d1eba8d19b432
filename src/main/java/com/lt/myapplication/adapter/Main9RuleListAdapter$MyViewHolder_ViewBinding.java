/*
 * Binds the five text views of a rule-user row to the fields of the rule list adapter's holder.
 * Each view is looked up by id under the row view, and unbind clears all five again. A second
 * unbind throws IllegalStateException.
 */
package com.lt.myapplication.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class Main9RuleListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private Main9RuleListAdapter.MyViewHolder target;

  @UiThread
  public Main9RuleListAdapter$MyViewHolder_ViewBinding(Main9RuleListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvDeviceMode = Utils.findRequiredViewAsType(source, R.id.tv_device_mode, "field 'tvDeviceMode'", TextView.class);
    target.tvDeviceSite = Utils.findRequiredViewAsType(source, R.id.tv_device_site, "field 'tvDeviceSite'", TextView.class);
    target.tvDeviceCompanyCode = Utils.findRequiredViewAsType(source, R.id.tv_device_companyCode, "field 'tvDeviceCompanyCode'", TextView.class);
    // The field name tv_device_bl is passed exactly as declared, so a failed lookup names it.
    target.tv_device_bl = Utils.findRequiredViewAsType(source, R.id.tv_device_bl, "field 'tv_device_bl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Main9RuleListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, which makes a later unbind fail fast.
    this.target = null;

    target.tvDeviceCode = null;
    target.tvDeviceMode = null;
    target.tvDeviceSite = null;
    target.tvDeviceCompanyCode = null;
    target.tv_device_bl = null;
  }
}
