/*
 * Binds cash order records to RecyclerView rows, one order per row, with four text fields. Each
 * field passes through Utils.isNotNull before display. update swaps the whole list and redraws
 * every row.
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
import com.lt.Utils.http.retrofit.jsonBean.RashOrderListByMachine;
import com.lt.myapplication.R;

import java.util.List;

/**
 * Cash orders of one machine: order number, goods, amount and payment time per row.
 */
public class CoinOrderListAdapter extends RecyclerView.Adapter<CoinOrderListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference as given; update replaces it rather than copying entries in.
     */
    private List<RashOrderListByMachine.InfoBean.ListBean> mData;

    public CoinOrderListAdapter(Context mContext, List<RashOrderListByMachine.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // adds the row itself.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coin_order_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RashOrderListByMachine.InfoBean.ListBean bean = mData.get(position);
        holder.tv_order_no.setText(Utils.isNotNull(bean.getOrder_no()));
        holder.tv_goods_name.setText(Utils.isNotNull(bean.getOperate_goods_name()));
        holder.tv_money.setText(Utils.isNotNull(bean.getPayment_amount()));
        holder.tv_pay_time.setText(Utils.isNotNull(bean.getPayment_time()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list wholesale; notifyDataSetChanged is used because no per-item change is
     * known, so every visible row is rebound.
     */
    public void update(List<RashOrderListByMachine.InfoBean.ListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * Finds the four text views once when the row is created, so binding only sets text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_no, tv_goods_name, tv_money, tv_pay_time;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_order_no = itemView.findViewById(R.id.tv_order_no);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_pay_time = itemView.findViewById(R.id.tv_pay_time);
        }
    }
}
