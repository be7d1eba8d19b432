/*
 * Binds and releases the single tv_device_code view of a CoinPersonAdapter.MyViewHolder for Butter
 * Knife.
 */
package com.lt.myapplication.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class CoinPersonAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private CoinPersonAdapter.MyViewHolder target;

    @UiThread
    public CoinPersonAdapter$MyViewHolder_ViewBinding(CoinPersonAdapter.MyViewHolder target,
            View source) {
        this.target = target;

        // Throws when tv_device_code is absent from the row or is not a TextView, naming the field
        // in the message.
        target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    }

    @Override
    public void unbind() {
        CoinPersonAdapter.MyViewHolder target = this.target;
        // Once cleared, the target is null, so calling unbind again throws instead of acting
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDeviceCode = null;
    }
}
