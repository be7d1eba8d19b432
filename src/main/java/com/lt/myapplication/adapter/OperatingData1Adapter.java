/*
 * Shows operation records read-only in the item_operating1 layout: each row shows the operate
 * time, the operator name, the machine edition translated by DeviceUtils.getDevice, and the
 * machine code. The rl_search section of the layout is hidden when each holder is created, and
 * binding never shows it again. update replaces the list and redraws, and getData returns the list
 * currently shown.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.OperatingData;
import com.lt.myapplication.json_bean.SingBean;

import java.util.List;

public class OperatingData1Adapter extends RecyclerView.Adapter<OperatingData1Adapter.MyViewHolder> {
    private Context mContext;
    private List<SingBean.InfoBean.OprecordListBean> mData;

    public OperatingData1Adapter(Context context, List<SingBean.InfoBean.OprecordListBean> tea1) {
        mContext = context;
        mData = tea1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_operating1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        // Field names don't match their contents: the operate time goes into tv_device_end and the
        // operator name into tv_device_birthday.
        myViewHolder.tv_device_end.setText(mData.get(position).getOperateTime());
        myViewHolder.tv_device_birthday.setText(mData.get(position).getOperateName());
        // The raw edition value is turned into display text by DeviceUtils.getDevice.
        myViewHolder.tv_device_address.setText(DeviceUtils.getDevice(mData.get(position).getMachineEdition()));
        myViewHolder.tv_device_code.setText(mData.get(position).getMachineCode());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_end;
        TextView tv_device_birthday;
        TextView tv_device_address;
        TextView tv_device_code;
        RelativeLayout rl_search;

        /**
         * Runs once per inflated view; the looked-up views are reused each time the holder is
         * rebound to another position.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_end = itemView.findViewById(R.id.tv_device_end);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            rl_search = itemView.findViewById(R.id.rl_search);
            // Hidden once here; since onBindViewHolder never changes it, it stays hidden however
            // often the holder is reused.
            rl_search.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the caller's list reference and redraws all rows.
     */
    public void update(List<SingBean.InfoBean.OprecordListBean> msgs) {
        mData = msgs;
        notifyDataSetChanged();
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    MyClickListener listener;

    public interface MyClickListener {
        void onClick(View v, int i, OperatingData.InfoBean.ListBean bean);
    }

    /**
     * Returns the list currently backing the rows.
     */
    public List<SingBean.InfoBean.OprecordListBean> getData() {
        return mData;
    }
}
