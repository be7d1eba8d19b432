/*
 * Shows plain strings, one per row, and hands the tapped string to the listener set through
 * SetOnclickLister. The adapter keeps the caller's list reference, so update swaps it and redraws
 * every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;

import java.util.List;

public class SaleUserAdapter extends RecyclerView.Adapter<SaleUserAdapter.MyViewHolder> {
    private Context mContext;
    private List<String> mData;
    OnItemClickListener itemClickListener;

    public SaleUserAdapter(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sale, parent, false));
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Logs each bind at error level with its position and text.
        Log.e("qqqqqDDDD", position + ":" + mData.get(position));

        holder.tv_item_menu.setText(mData.get(position));


        (holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the string, not its index, so it cannot tell apart two rows
                // with the same text; it must be set before the first tap.
                itemClickListener.onClick(holder.itemView, mData.get(position));
            }
        });
    }

    public List<String> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // 获取不同的数据
    public void update(List<String> tea1) {
        // Replaces the list reference rather than copying it, then rebinds every row.
        this.mData = tea1;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_item_menu;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_item_menu = (TextView) itemView.findViewById(R.id.tv_item_menu);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, String agentProxyBean);
    }
}
