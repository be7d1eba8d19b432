/*
 * Lists machines by machine code and reports a row tap, with its position and record, to a
 * MyClickListener. ButterKnife.bind fills the holder's single text view through the matching
 * ViewBinding class. update swaps in a whole new list, and getData exposes the list.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.http.retrofit.jsonBean.MachineListByOperate;
import com.lt.myapplication.R;

import java.util.List;

public class CoinMachineListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MachineListByOperate.InfoBean.ListBean> mData;

    /**
     * Must be set through setMyClickListener before any row is tapped, since the tap handler calls
     * it without a check.
     */
    MyClickListener listener;

    public CoinMachineListAdapter(Context context, List<MachineListByOperate.InfoBean.ListBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coinmachine, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int i) {
        if (holder1 instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) holder1;
            holder.tvDeviceCode.setText(mData.get(i).getMachineCode());
            // The handler is replaced on each bind, so a recycled row reports its new position.
            // The record is fetched from mData when the tap happens, not when the row was bound.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v, i, mData.get(i));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the new list by reference and rebinds all rows; later edits to that list need their
     * own notify call.
     */
    public void update(List<MachineListByOperate.InfoBean.ListBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    public interface MyClickListener {
        void onClick(View view, int position, MachineListByOperate.InfoBean.ListBean bean);
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.listener = myClickListener;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<MachineListByOperate.InfoBean.ListBean> getData() {
        return mData;
    }
}
