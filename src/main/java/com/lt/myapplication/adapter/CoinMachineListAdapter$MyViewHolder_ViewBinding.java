/*
 * Binds and releases the single tv_device_code view of a CoinMachineListAdapter.MyViewHolder for
 * Butter Knife.
 */
package com.lt.myapplication.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CoinMachineListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private CoinMachineListAdapter.MyViewHolder target;

    @UiThread
    public CoinMachineListAdapter$MyViewHolder_ViewBinding(CoinMachineListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row lacks tv_device_code or it is not a TextView,
        // and the quoted field name appears in that error.
        target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    }

    @Override
    public void unbind() {
        CoinMachineListAdapter.MyViewHolder target = this.target;
        // Because the target is nulled below, a second unbind fails fast here rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDeviceCode = null;
    }
}
