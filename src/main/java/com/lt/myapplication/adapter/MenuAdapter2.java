/*
 * Shows a list of strings as RecyclerView rows using the item_3menu layout, and reports each row
 * tap to the listener registered through SetOnclickLister, passing the tapped position. update
 * swaps in a new list and redraws every row. getmData returns the list currently held, so a caller
 * can look up a tapped position in it.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;

import java.util.List;

public class MenuAdapter2 extends RecyclerView.Adapter<MenuAdapter2.MyViewHolder> {
    private Context mContext;
    private List<String> mData;
    /**
     * Set by SetOnclickLister; each row's tap handler calls it directly, so it has to be set
     * before the first tap.
     */
    OnItemClickListener itemClickListener;

    public MenuAdapter2(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_3menu,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.tv_item_menu.setText(mData.get(i));
        // The index i is captured as final, so the position reported is the one the row had when
        // it was last bound.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v,i);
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

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_item_menu;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_item_menu = itemView.findViewById(R.id.tv_item_menu);
        }
    }

    public void update(List<String> list){
        // Replacing the reference and then calling notifyDataSetChanged redraws every row, because
        // the new list may differ from the old one in size and order.
        this.mData = list;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onClick(View v, int pos);
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
