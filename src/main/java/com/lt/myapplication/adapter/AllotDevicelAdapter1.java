/*
 * Lists the sub-entries of one group inside the nested list built by AllotDevicelAdapter, showing
 * each username and, only for role "2", a remark. Tapping a row opens DeviceListActivity with the
 * entry's id, username, role and operate value as extras. update swaps the list and redraws.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.activity.DeviceListActivity;
import com.lt.myapplication.json_bean.AllotDeviceListBean;

import java.util.List;

public class AllotDevicelAdapter1 extends RecyclerView.Adapter<AllotDevicelAdapter1.MyViewHolder> {

    private Context mContext;
    private List<AllotDeviceListBean.InfoBean.ListBean> mData;
    OnItemClickListener itemClickListener;

    public AllotDevicelAdapter1(Context mContext, List<AllotDeviceListBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;

    }

    @Override
    public AllotDevicelAdapter1.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AllotDevicelAdapter1.MyViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.item_allotdevice1,parent,false);

        holder = new AllotDevicelAdapter1.MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(AllotDevicelAdapter1.MyViewHolder holder,final int position) {
        holder.tv_name.setText(mData.get(position).getUsername());
        // The click handler reads mData when the tap happens, using the position from this bind,
        // so it sees whatever list the adapter holds at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DeviceListActivity.class);
                // Each extra keeps the type its getter returns, so the receiving activity must
                // read each key with the matching type.
                intent.putExtra("userId",mData.get(position).getId());
                intent.putExtra("name",mData.get(position).getUsername());
                intent.putExtra("role",mData.get(position).getRole());
                intent.putExtra("operate",mData.get(position).getOperate());
                mContext.startActivity(intent);
            }
        });

        // Comparing from the literal side means a null role simply hides the remark. Both branches
        // set visibility so recycled rows never keep a stale remark.
        if ("2".equals(mData.get(position).getRole())){
            holder.tv_remake.setVisibility(View.VISIBLE);
            holder.tv_remake.setText(mData.get(position).getRemark());
        }else {
            holder.tv_remake.setVisibility(View.GONE);
        }
    }

    public List<AllotDeviceListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<AllotDeviceListBean.InfoBean.ListBean> tea1){
        this.mData = tea1;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void onClick(View view, AllotDeviceListBean.InfoBean.ListBean tea1, int pos);

    }
    public void SetOnclickLister(AllotDevicelAdapter1.OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name,tv_remake;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_remake = itemView.findViewById(R.id.tv_remake);
        }
    }
}
