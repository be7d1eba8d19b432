/*
 * Binds machine records into selectable rows: each row shows the machine code and Android state,
 * filled by DeviceUtils.setMachineBackColorOrText, plus the address. A tap anywhere on the row
 * hands that row's record to a listener supplied from outside.
 */
package com.lt.myapplication.adapter.AfterSale;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.Utils.DeviceUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;

public class ChoiceAdapter extends BaseQuickAdapter<MachineParamMaintainBean.InfoBean.ListBean, BaseViewHolder> {


    public ChoiceAdapter(int layoutResId, List<MachineParamMaintainBean.InfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineParamMaintainBean.InfoBean.ListBean item) {
        Context context = helper.itemView.getContext();
        TextView mTvAndroidState =  helper.getView(R.id.tv_android_state);
        TextView mTvMachineCode = helper.getView(R.id.tv_machine_code);

        DeviceUtils.setMachineBackColorOrText(item.getIs_android_online(),item.getOrder(),item.getMachine_code(),mTvMachineCode,mTvAndroidState);
        helper.setText(R.id.tv_machine_address,item.getAddress());
        // setMyClickListener must be called before any row is tapped, because the click calls
        // listener directly.
        helper.itemView.setOnClickListener(v -> listener.onClick(item));
    }
    public interface MyClickListener {
        void onClick( MachineParamMaintainBean.InfoBean.ListBean item);
    }

    /**
     * The single receiver of row taps, set through setMyClickListener.
     */
    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }
}
