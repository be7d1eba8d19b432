/*
 * Shows one name cell per entry of a list typed as Object and reports the tapped entry, uncast,
 * with its position to the MyClickListener. The visable flag, fixed at construction, decides which
 * bean class every entry is cast to. The list given to the constructor and to update must
 * therefore hold only that class.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByMachine;
import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByUsername;
import com.lt.myapplication.R;

import java.util.List;

/**
 * Test shipments grouped by user (visable true: ShipmentOrderByUsername rows) or by machine
 * (visable false: ShipmentOrderByMachine rows); one cell per user name or machine code, a tap
 * reports the row.
 */
public class AllTestCup3Adapter extends RecyclerView.Adapter<AllTestCup3Adapter.MyViewHolder> {
    private Context mContext;
    private List<Object> mData;
    /**
     * true: entries are ShipmentOrderByUsername rows; false: ShipmentOrderByMachine rows. An entry
     * of the other class makes the cast in onBindViewHolder throw ClassCastException.
     */
    private boolean visable;
    MyClickListener listener;

    public AllTestCup3Adapter(Context mContext, List<Object> mData, boolean visable) {
        this.mContext = mContext;
        this.mData = mData;
        this.visable = visable;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_all_test_cup3, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final Object bean = mData.get(position);
        if (visable) {
            holder.tv_name.setText(Utils.isNotNull(((ShipmentOrderByUsername.InfoBean.ListBean) bean).getUsername()));
        } else {
            holder.tv_name.setText(Utils.isNotNull(((ShipmentOrderByMachine.InfoBean.ListBean) bean).getMachineCode()));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the Object as stored, so the receiver must cast it according
                // to the same visable choice. setMyClickListener must have been called first, as
                // there is no null check.
                listener.onClick(v, position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<Object> list) {
        // Replaces the reference and redraws all rows; visable stays as it was, so the new list
        // must hold the same bean class.
        mData = list;
        notifyDataSetChanged();
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public interface MyClickListener {
        void onClick(View v, int position, Object listBean);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
