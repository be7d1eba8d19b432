/*
 * Lists restocking entries, one per machine, each row showing the machine code and address above a
 * nested four-column grid of goods built by ShouldAddListAdapter1. Tapping the row's li_mess area
 * passes the position and the entry to the listener set through setMyClickListener. update ignores
 * a null list and keeps the current one.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.ReplenishmentList;

import java.util.List;

public class ReplenishListAdapter extends RecyclerView.Adapter<ReplenishListAdapter.MyViewHolder> {

    private Context mContext;
    private List<ReplenishmentList.InfoBean.ListBean> mData;

    public ReplenishListAdapter(Context context, List<ReplenishmentList.InfoBean.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_replenishlist, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_machineCode.setText(mData.get(position).getMachineCode());
        holder.tv_address.setText(mData.get(position).getAddress());

        //设置网格布局
        ShouldAddListAdapter1 shouldAddAdapter = new ShouldAddListAdapter1(mContext, mData.get(position).getGoodsMapList());
        // A new grid adapter and GridLayoutManager are made on every bind, so a recycled row drops
        // the previous machine's goods and shows only this entry's getGoodsMapList.
        holder.rv_replenish.setLayoutManager(new GridLayoutManager(mContext, 4));
        holder.rv_replenish.setAdapter(shouldAddAdapter);

        holder.li_mess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is looked up at tap time using the position captured at bind time, so
                // the listener gets whatever element sits at that index now. The listener must be
                // set before any tap.
                listener.onClick(v, position,mData.get(position));

            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<ReplenishmentList.InfoBean.ListBean> datas) {
        // A null argument is ignored and the old list stays shown; an empty list is accepted and
        // clears all rows.
        if (datas != null) {
            mData = datas;
            notifyDataSetChanged();
        }
    }

    public interface MyClickListener {
        void onClick(View view, int position, ReplenishmentList.InfoBean.ListBean data);
    }

    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public List<ReplenishmentList.InfoBean.ListBean> getData() {
        return mData;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_machineCode;
        TextView tv_address;
        RecyclerView rv_replenish;
        LinearLayout li_mess;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_machineCode = itemView.findViewById(R.id.tv_machineCode);
            tv_address = itemView.findViewById(R.id.tv_address);
            rv_replenish = itemView.findViewById(R.id.rv_replenish);

            li_mess = itemView.findViewById(R.id.li_mess);
        }
    }
}
