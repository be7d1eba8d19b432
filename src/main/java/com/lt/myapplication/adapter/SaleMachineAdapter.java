/*
 * A multiple-choice list of machines. mSelectedPositions keeps a checked flag per row position,
 * onBindViewHolder draws good_yes or good_no from it, and a tap flips the flag and redraws that
 * row. getSelectedItem walks the current list and collects the rows whose flag is set. update
 * clears every flag, because flags are keyed by position and would otherwise carry over to
 * different machines.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.SaleMachineBean;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Machines to allot, multiple choice: each row shows account, operator and remark with a check
 * icon that a tap toggles.
 */
public class SaleMachineAdapter extends RecyclerView.Adapter<SaleMachineAdapter.MyViewHolder> {
    private Context mContext;
    private List<SaleMachineBean.InfoBean.ListBean> mData;
    /**
     * Keyed by row position; a missing key reads as false, so every row starts unchecked.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public SaleMachineAdapter(Context context, List<SaleMachineBean.InfoBean.ListBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_addmachine, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The layout ids are reused: tv_code shows the username, tv_style the operator and
        // tv_birthday the remark.
        holder.tv_code.setText(mData.get(position).getUsername());
        holder.tv_style.setText(mData.get(position).getOperate());
        holder.tv_birthday.setText(Utils.isNotNull(mData.get(position).getRemark()));
        holder.iv_choose.setImageResource(mSelectedPositions.get(position) ? R.mipmap.good_yes : R.mipmap.good_no);
        holder.itemView.setOnClickListener(v -> {
            // Flips the stored flag; e.g. an unset position 3 reads false and becomes true, and a
            // second tap stores false, which counts as unchecked.
            mSelectedPositions.put(position, !mSelectedPositions.get(position));
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A new list clears the choice.
     */
    public void update(List<SaleMachineBean.InfoBean.ListBean> list) {
        mData = list;
        mSelectedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * The checked machines in list order.
     */
    public List<SaleMachineBean.InfoBean.ListBean> getSelectedItem() {
        List<SaleMachineBean.InfoBean.ListBean> list = new ArrayList<>();
        // Only positions inside the current list are read, in order; e.g. flags at 0 and 2 of a
        // 4-entry list return the first and third machines.
        for (int i = 0; i < mData.size(); i++) {
            if (mSelectedPositions.get(i)) {
                list.add(mData.get(i));
            }
        }
        return list;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_code, tv_style, tv_birthday;
        ImageView iv_choose;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tv_code = view.findViewById(R.id.tv_code);
            iv_choose = view.findViewById(R.id.iv_choose);
            tv_style = view.findViewById(R.id.tv_style);
            tv_birthday = view.findViewById(R.id.tv_birthday);
        }
    }
}
