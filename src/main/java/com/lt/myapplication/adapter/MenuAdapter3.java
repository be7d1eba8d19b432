/*
 * Lists user-role entries by name in RecyclerView rows using the item_menu layout. On a tap it
 * hands the whole UserRoleBean.InfoBean of that row to the listener given to SetOnclickLister,
 * rather than its position. update replaces the list and redraws all rows, and getmData returns
 * the list the adapter is showing.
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
import com.lt.myapplication.json_bean.UserRoleBean;

import java.util.List;

public class MenuAdapter3 extends RecyclerView.Adapter<MenuAdapter3.MyViewHolder> {
    private Context mContext;
    private List<UserRoleBean.InfoBean> mData;
    /**
     * Each row's tap handler calls this without a check, so SetOnclickLister has to run before any
     * row is tapped.
     */
    OnItemClickListener itemClickListener;

    public MenuAdapter3(Context mContext, List<UserRoleBean.InfoBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_menu,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.tv_item_menu.setText(mData.get(i).getName());
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read from mData at the moment of the tap, using the bound index, so
                // after update the same index is looked up in the new list.
                itemClickListener.onClick(v,mData.get(i));
            }
        });
    }


    public List<UserRoleBean.InfoBean> getmData() {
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

    public void update(List<UserRoleBean.InfoBean> list){
        // The whole list reference is swapped and every row is redrawn, because sizes and order
        // may differ between the old and new lists.
        this.mData = list;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onClick(View v,UserRoleBean.InfoBean item);
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
