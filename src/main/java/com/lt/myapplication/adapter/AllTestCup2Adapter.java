/*
 * Shows a ShipmentOrderByGoodsName list as one goods-name cell per entry and hands the tapped
 * entry, with its position, to the MyClickListener. update replaces the whole list and redraws
 * every cell.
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
import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByGoodsName;
import com.lt.myapplication.R;

import java.util.List;

/**
 * Grid of test shipments grouped by goods: one cell per goods name; a tap reports the row.
 */
public class AllTestCup2Adapter extends RecyclerView.Adapter<AllTestCup2Adapter.MyViewHolder> {
    private Context mContext;
    private List<ShipmentOrderByGoodsName.InfoBean.ListBean> mData;
    /**
     * Must be set through setMyClickListener before any tap, because the click handler calls it
     * without a null check.
     */
    MyClickListener listener;

    public AllTestCup2Adapter(Context mContext, List<ShipmentOrderByGoodsName.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_all_test_cup2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // bean and position are captured at bind time; update's full redraw rebinds every cell, so
        // after update a tap reports the entry from the new list.
        final ShipmentOrderByGoodsName.InfoBean.ListBean bean = mData.get(position);
        holder.tv_goods_name.setText(Utils.isNotNull(bean.getGoodsName()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<ShipmentOrderByGoodsName.InfoBean.ListBean> list) {
        // The reference is replaced, not copied, so the caller's list becomes the adapter's data.
        mData = list;
        notifyDataSetChanged();
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public interface MyClickListener {
        void onClick(View v, int position, ShipmentOrderByGoodsName.InfoBean.ListBean listBean);
    }

    /**
     * Finds the single name text view once, when the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_goods_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
        }
    }
}
