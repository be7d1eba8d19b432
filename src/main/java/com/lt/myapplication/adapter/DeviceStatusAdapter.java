/*
 * Shows a list of device status entries, one row per DeviceStatusBean.InfoBean, with each entry's
 * text as the row name. onBindViewHolder picks the row style from the entry's position number: 64
 * and above shows the value as text, while below 64 shows a yes or no icon. update swaps the whole
 * list and redraws every row, and getmData hands back the list reference currently held.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.DeviceStatusBean;

import java.util.List;

public class DeviceStatusAdapter extends RecyclerView.Adapter<DeviceStatusAdapter.MyViewHolder>{
    private Context mContext;

    private List<DeviceStatusBean.InfoBean> mData;

    OnItemClickListerner itemClickListerner;

    public DeviceStatusAdapter(Context context,List<DeviceStatusBean.InfoBean> data){
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public DeviceStatusAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_status,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceStatusAdapter.MyViewHolder holder, final int position) {
        holder.tv_status_name.setText(mData.get(position).getText());

        // The container is made visible on every bind, whatever state a recycled holder was left
        // in.
        holder.rl_status.setVisibility(View.VISIBLE);

        // Example: an entry at position 70 with value "12" shows the text "12" and hides the icon,
        // while an entry at position 3 shows only the icon.
        if (mData.get(position).getPosition() >= 64){
            holder.tv_status_msg.setVisibility(View.VISIBLE);
            holder.tv_status_msg.setText(mData.get(position).getValue());
            holder.iv_status_yes.setVisibility(View.GONE);
        }else {
            holder.tv_status_msg.setVisibility(View.GONE);
            holder.iv_status_yes.setVisibility(View.VISIBLE);
            // Only the exact string "0" gives the yes icon. Any other value, null included, gives
            // the no icon, because the literal is the receiver of equals.
            if ("0".equals(mData.get(position).getValue())){
                holder.iv_status_yes.setImageResource(R.mipmap.status_yes);
            }else {
                holder.iv_status_yes.setImageResource(R.mipmap.status_no);
            }
        }
    }

    public List<DeviceStatusBean.InfoBean> getmData(){
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_status_name, tv_status_msg;
        ImageView iv_status_yes;
        RelativeLayout rl_status;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_status_name = itemView.findViewById(R.id.tv_status_name);
            tv_status_msg = itemView.findViewById(R.id.tv_status_msg);
            iv_status_yes = itemView.findViewById(R.id.iv_status_yes);
            rl_status = itemView.findViewById(R.id.rl_status);
        }
    }


    /**
     * Replaces the held list rather than copying into it, then redraws all rows, so the caller's
     * list becomes the adapter's backing data.
     */
    public void update(List<DeviceStatusBean.InfoBean> tea1){
        mData = tea1;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner){
        this.itemClickListerner = itemClickListerner;
    }

    public interface OnItemClickListerner{
        public void onClick(View view, int position);
    }
}
