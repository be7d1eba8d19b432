/*
 * Lists plain strings as menu rows and reports taps on them. onBindViewHolder writes
 * mData.get(position) into each row's text view, and a tap on the row passes the view, that string
 * and its position to the listener set by SetOnclickLister. update swaps in a new list and redraws
 * every row.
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

public class TOAdapter extends RecyclerView.Adapter<TOAdapter.MyViewHolder> {



    private Context mContext;
    private List<String> mData;
    public TOAdapter(Context mContext, List<String> mData ) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Called on every row tap with no null check, so it must be set before the list can be tapped.
     */
    OnItemClickListener itemClickListener;

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_menu,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        myViewHolder.tv_item_menu.setText(mData.get(position));
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string is looked up again from mData at tap time, using the position
                // captured at bind.
                itemClickListener.onClick(v,mData.get(position),position);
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

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_item_menu = (TextView) itemView.findViewById(R.id.tv_item_menu);

        }
    }

    //更新数据
    public void update(List<String> tea1){
        // Only the reference is stored, so later changes the caller makes to tea1 show up here
        // after the next redraw.
        mData =tea1;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void onClick(View v , String s,int position);
    }

}
