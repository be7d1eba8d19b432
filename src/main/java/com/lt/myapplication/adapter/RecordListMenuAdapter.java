/*
 * Shows a list of menu strings, one per row of item_recordlistmenu, and forwards each tap's view
 * and position to the listener set through SetOnclickLister. update swaps the list and redraws,
 * and getmData returns the current list.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;

import java.util.List;

public class RecordListMenuAdapter extends RecyclerView.Adapter<RecordListMenuAdapter.MyViewHolder> {


    private Context mContext;
    private List<String> mData;
    OnItemClickListener itemClickListener;


    public RecordListMenuAdapter(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_recordlistmenu, parent, false);
        return new MyViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tv_item_menu.setText(mData.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, and the listener is called
                // without a null check, so it must be registered before the first tap.
                itemClickListener.onClick(v, position);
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


    /**
     * Replaces the reference and redraws every row; the new list must not be null, since
     * getItemCount calls size on it.
     */
    public void update(List<String> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        TextView tv_item_menu;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_item_menu = itemView.findViewById(R.id.tv_item_menu);
        }
    }


    public void SetOnclickLister(OnItemClickListener itemClickListerner) {
        this.itemClickListener = itemClickListerner;
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }
}
