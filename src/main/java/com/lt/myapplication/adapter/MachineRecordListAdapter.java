/*
 * Lists machine codes in a RecyclerView and hands a tapped row's position to MyClickListener. The
 * caller maps that position back to a machine through getData. getData returns the same list the
 * rows are drawn from, so a clicked position indexes it directly. update replaces that list and
 * redraws all rows.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineRecordListBean;

import java.util.List;

/**
 * The user's machines, one machine code per row; a tap reports the row position.
 */
public class MachineRecordListAdapter extends RecyclerView.Adapter<MachineRecordListAdapter.MyViewHolder> {
    private Context mContext;
    private List<MachineRecordListBean.InfoBean> mData;
    /**
     * Read at tap time inside the row's lambda, so setMyClickListener has to be called before the
     * first tap.
     */
    MyClickListener listener;

    public MachineRecordListAdapter(Context context, List<MachineRecordListBean.InfoBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_machine_record_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tv_device_code.setText(mData.get(position).getMachine_code());
        // Reports the position the row was bound with, which the caller uses as an index into
        // getData.
        holder.itemView.setOnClickListener(v -> listener.onClick(v, position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<MachineRecordListBean.InfoBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list held by the adapter, the one update last set.
     */
    public List<MachineRecordListBean.InfoBean> getData() {
        return mData;
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public interface MyClickListener {
        void onClick(View view, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
        }
    }
}
