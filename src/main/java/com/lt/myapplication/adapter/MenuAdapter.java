/*
 * Binds the second-level entries of a menu to rows showing each name. A tap passes that entry's
 * menu id to the OnItemClickListener set through SetOnclickLister. The list is set only in the
 * constructor; nothing here replaces it.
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
import com.lt.myapplication.bean.MainMenu;

import java.util.List;

/**
 * Second-level menu list of a main menu entry: one row per entry showing its name; a click reports
 * the entry's menu id.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MyViewHolder> {
    private Context mContext;
    private List<MainMenu.secondModule> mData;
    /**
     * Read at tap time, so SetOnclickLister must be called before rows are tapped.
     */
    OnItemClickListener itemClickListener;

    public MenuAdapter(Context mContext, List<MainMenu.secondModule> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_menu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.tv_item_menu.setText(mData.get(i).getName());
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is looked up again at tap time with the bind-time index i, so the id
                // comes from whatever entry sits at i in mData at that moment.
                itemClickListener.onClick(v, mData.get(i).getMenuId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_menu;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_item_menu = itemView.findViewById(R.id.tv_item_menu);
        }
    }

    public interface OnItemClickListener {
        void onClick(View v, int menuId);
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
