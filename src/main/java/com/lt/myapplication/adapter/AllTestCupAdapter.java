/*
 * Binds each TestShipmentOrderList entry to a row of three text fields, with no click handling.
 * visable, fixed at construction, applies to every row; update swaps in a new list and redraws all
 * rows.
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
import com.lt.Utils.http.retrofit.jsonBean.TestShipmentOrderList;
import com.lt.myapplication.R;

import java.util.List;

/**
 * Test shipment orders, one row each: machine, account and goods. The goods line shows only when
 * visable is true (a list already filtered by one goods name hides it).
 */
public class AllTestCupAdapter extends RecyclerView.Adapter<AllTestCupAdapter.MyViewHolder> {
    private Context mContext;
    private List<TestShipmentOrderList.InfoBean.ListBean> mData;
    /**
     * Controls only the goods row's visibility; the goods text is bound even when the row is
     * hidden.
     */
    private boolean visable;

    public AllTestCupAdapter(Context mContext, List<TestShipmentOrderList.InfoBean.ListBean> mData, boolean visable) {
        this.mContext = mContext;
        this.mData = mData;
        this.visable = visable;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_all_test_cup, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TestShipmentOrderList.InfoBean.ListBean bean = mData.get(position);
        holder.tv_machine_code.setText(Utils.isNotNull(bean.getMachineCode()));
        holder.tv_username.setText(Utils.isNotNull(bean.getUsername()));
        holder.tv_goods_name.setText(Utils.isNotNull(bean.getGoodsName()));
        // Visibility is set on every bind rather than once in the holder; GONE removes the row
        // from layout, so a hidden goods line takes no space.
        holder.ll_goods_name.setVisibility(visable ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<TestShipmentOrderList.InfoBean.ListBean> list) {
        // The caller's list becomes the data directly; changing it later without calling update
        // leaves rows stale.
        mData = list;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_machine_code;
        TextView tv_username;
        TextView tv_goods_name;
        /**
         * Kept as a plain View because only its visibility is used.
         */
        View ll_goods_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_machine_code = itemView.findViewById(R.id.tv_machine_code);
            tv_username = itemView.findViewById(R.id.tv_username);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            ll_goods_name = itemView.findViewById(R.id.ll_goods_name);
        }
    }
}
