/*
 * Lists the machines of a check order, one row per MachineInfosBean. Each row shows the edition as
 * the text DeviceUtils.getDevice returns for it, the production date, remark1, remark3 and the
 * machine code. Each holder looks up its text views once in its constructor, and onBindViewHolder
 * only sets their text. update swaps in a new list and redraws every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.Utils.http.retrofit.jsonBean.MachineCheckBean;
import com.lt.myapplication.R;

import java.util.List;

public class Main14MachineXqAdapter extends RecyclerView.Adapter<Main14MachineXqAdapter.MyViewHolder> {
    /**
     * Held by reference; getmData returns this same list and update replaces it.
     */
    private List<MachineCheckBean.InfoBean.ListBean.MachineInfosBean> mData;
     OnItemClickListerner itemClickListerner;
    private Context mContext;

    public Main14MachineXqAdapter(Context mContext, List<MachineCheckBean.InfoBean.ListBean.MachineInfosBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main14_machinexq, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The edition goes through DeviceUtils.getDevice so that its result, not the raw edition
        // value, is what the row shows.
        holder.tv_device_moneyPay.setText(DeviceUtils.getDevice(mData.get(position).getMachineEdition()));
        holder.tv_device_birthday.setText(mData.get(position).getProductionDate());
        holder.tv_device_end.setText(mData.get(position).getRemark1());
        // Appending "" always passes a String to setText, so remark3 is never read as a string
        // resource id.
        holder.tv_device_insurance.setText(mData.get(position).getRemark3()+"");
        holder.tv_device_address.setText(mData.get(position).getMachineCode());
    }


    public List<MachineCheckBean.InfoBean.ListBean.MachineInfosBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_device_moneyPay,tv_device_birthday,tv_device_end,tv_device_insurance,tv_device_time,tv_device_address;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_moneyPay=(TextView)itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday=(TextView)itemView.findViewById(R.id.tv_device_birthday);
            tv_device_end=(TextView)itemView.findViewById(R.id.tv_device_end);
            tv_device_insurance=(TextView)itemView.findViewById(R.id.tv_device_insurance);
            tv_device_time=(TextView)itemView.findViewById(R.id.tv_device_time);
            tv_device_address=(TextView)itemView.findViewById(R.id.tv_device_address);
        }
    }

    /**
     * Replaces the list reference and redraws all rows because no finer change is reported.
     */
    public void update(List<MachineCheckBean.InfoBean.ListBean.MachineInfosBean> tea1){
        mData=tea1;
        notifyDataSetChanged();
    }

    /**
     * Stores the listener in itemClickListerner.
     */
    public void SetOnclickLister(OnItemClickListerner itemClickListerner){
        this.itemClickListerner=itemClickListerner;
    }

    public interface OnItemClickListerner{
        public void onClick(View v, int pos);
    }
}
