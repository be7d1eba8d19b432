/*
 * Lists machines for parameter maintenance, one row per bean. The machine code and online state
 * are filled through DeviceUtils, and the model, address and other text fields come straight from
 * the bean. The list is held by reference, and update either replaces or extends it in place,
 * sending range notifications instead of a full redraw. Each row's modify button reports the row
 * position, the fixed type 1 and the bean to the MyClickListener.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;

public class WashParamAdapter extends RecyclerView.Adapter<WashParamAdapter.MyViewHolder> {

    private Context mContext;
    private List<MachineParamMaintainBean.InfoBean.ListBean> mData;


    MyClickListener listener;

    public interface MyClickListener {
        void onClick(View v, int pos, int type, MachineParamMaintainBean.InfoBean.ListBean listBean);
    }

    /**
     * Keeps the given list itself. update later calls clear and addAll on it, so the caller must
     * pass a mutable list.
     */
    public WashParamAdapter(Context context, List<MachineParamMaintainBean.InfoBean.ListBean> list) {
        this.mContext = context;
        this.mData = list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_washdevicelist, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int i) {
        MachineParamMaintainBean.InfoBean.ListBean listBean = mData.get(i);
        // DeviceUtils decides the colour and text of the machine-code and state views from the
        // online flag, the order and the machine code.
        DeviceUtils.setMachineBackColorOrText(listBean.getIs_android_online(),
                listBean.getOrder(),listBean.getMachine_code(),viewHolder.mTvMachineCode,viewHolder.mTvAndroidState);//状态标识
        // DeviceUtils.getDevice turns the machine edition into the model text.
        viewHolder.tv_device_mode.setText(DeviceUtils.getDevice(mData.get(i).getMachine_edition()));
        viewHolder.tv_device_site.setText(mData.get(i).getAddress());
        viewHolder.tv_device_companyCode.setText(mData.get(i).getOperate1());
        viewHolder.tv_total_num.setText(mData.get(i).getOperate());
        viewHolder.tv_over_time.setText(mData.get(i).getRemark1());
        viewHolder.tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads mData.get(i) when the click happens, so the listener gets whatever bean
                // sits at that index at that moment.
                listener.onClick(view, i, 1, mData.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvMachineCode;
        TextView tv_device_mode;
        TextView tv_device_site;
        TextView tv_device_companyCode;
        TextView tv_total_num;
        TextView tv_over_time;
        TextView mTvAndroidState;
        TextView tv_modify;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvMachineCode = itemView.findViewById(R.id.tv_machine_code);
            tv_device_mode = itemView.findViewById(R.id.tv_device_mode);
            tv_device_site = itemView.findViewById(R.id.tv_device_site);
            tv_device_companyCode = itemView.findViewById(R.id.tv_device_companyCode);
            tv_total_num = itemView.findViewById(R.id.tv_total_num);
            tv_over_time = itemView.findViewById(R.id.tv_over_time);
            mTvAndroidState = itemView.findViewById(R.id.tv_android_state);
            tv_modify = itemView.findViewById(R.id.tv_modify);
        }
    }

    /**
     * A null list changes nothing. With isReresh true, the old rows are removed and the new ones
     * are inserted from index 0. With false, the new rows are appended after the current end.
     * Example: with 20 rows shown, passing 10 more and false calls notifyItemRangeInserted(20,
     * 10).
     */
    public void update(List<MachineParamMaintainBean.InfoBean.ListBean> list, boolean isReresh) {
        if (list != null) {
            if (isReresh) {
                // The size is saved before clear, because afterwards mData.size() is 0 and the
                // removal range would be empty.
                int size = mData.size();
                mData.clear();
                this.notifyItemRangeRemoved(0, size);
                mData.addAll(list);
                // Example: after clearing 20 rows and adding 10, this notifies an insertion of
                // positions 0 through 9.
                this.notifyItemRangeInserted(0, mData.size());
            } else {
                // The old size is the index of the first appended row.
                int size = mData.size();
                mData.addAll(list);
                this.notifyItemRangeInserted(size, list.size());
            }
        }
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public List<MachineParamMaintainBean.InfoBean.ListBean> getData() {
        return mData;
    }
}
