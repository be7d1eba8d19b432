/*
 * Shows machines with a check box each and stores the selection by list index in a
 * SparseBooleanArray, apart from the beans. Bind reads the stored flag, and taps write it.
 * getSelectedItem walks the current list and picks the indexes marked true. update swaps the list
 * without clearing the stored indexes.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Machines to renew, multiple choice: code and expiry per row; a tap on the row or its box
 * toggles the row. The choice is kept by position, so loading further pages keeps it.
 */
public class ZdMachineRenewAdapter extends RecyclerView.Adapter<ZdMachineRenewAdapter.MyViewHolder> {
    private Context mContext;
    private List<DeviceBean.InfoBean.ListBean> mData;
    /**
     * Maps index to checked; an index never touched reads as false. Entries are never removed,
     * only set to false.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public ZdMachineRenewAdapter(Context context, List<DeviceBean.InfoBean.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_renewal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.tv_expire_date.setText(mData.get(position).getRemark1());
        holder.tv_machine_code.setText(mData.get(position).getMachine_code());
        // Set on every bind so that a recycled holder drops the state of its earlier row.
        holder.cb_check.setChecked(mSelectedPositions.get(position));
        // The box has already toggled itself when this runs, so its new state is stored as it is.
        holder.cb_check.setOnClickListener(view -> mSelectedPositions.put(position, holder.cb_check.isChecked()));
        holder.itemView.setOnClickListener(view -> {
            // A row tap does not toggle the box, so the stored flag is flipped and the box is set
            // from it.
            mSelectedPositions.put(position, !mSelectedPositions.get(position));
            holder.cb_check.setChecked(mSelectedPositions.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<DeviceBean.InfoBean.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * The checked machines in list order.
     */
    public List<DeviceBean.InfoBean.ListBean> getSelectedItem() {
        List<DeviceBean.InfoBean.ListBean> list = new ArrayList<>();
        // Only indexes inside the current list are read. With three rows and indexes 0 and 2 true,
        // the result is rows 0 and 2; a stored index 5 would be skipped.
        for (int i = 0; i < mData.size(); i++) {
            if (mSelectedPositions.get(i)) {
                list.add(mData.get(i));
            }
        }
        return list;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_check;
        TextView tv_expire_date;
        TextView tv_machine_code;

        public MyViewHolder(View view) {
            super(view);
            cb_check = view.findViewById(R.id.cb_check);
            tv_expire_date = view.findViewById(R.id.tv_expire_date);
            tv_machine_code = view.findViewById(R.id.tv_machine_code);
        }
    }
}
