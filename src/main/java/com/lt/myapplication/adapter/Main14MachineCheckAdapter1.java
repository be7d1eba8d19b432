/*
 * Shows a list of strings, one per row, in the tv_name text of item_text.
 * Main14MachineCheckAdapter builds one for each row to list that row's machine codes. update
 * replaces the list and redraws it.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AllotDeviceListBean;

import java.util.List;

public class Main14MachineCheckAdapter1 extends RecyclerView.Adapter<Main14MachineCheckAdapter1.MyViewHolder> {
    /**
     * Kept by reference in the order given; an empty list shows no rows.
     */
    private List<String> mData;
     OnItemClickListener itemClickListener;
    private Context mContext;

    public Main14MachineCheckAdapter1(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_name.setText(mData.get(position));

    }


    public List<String> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder so that each bind only has to set the text.
            tv_name=(TextView)itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void update(List<String> tea1){
        mData=tea1;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    public interface OnItemClickListener{
        public void onClick(View view, AllotDeviceListBean.InfoBean.ListBean tea, int pos);
    }
}
