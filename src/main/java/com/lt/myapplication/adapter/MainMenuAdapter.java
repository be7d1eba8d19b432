/*
 * Lists MainMenu entries by name, one item_mainmenu row each, and forwards a tap on a row to
 * OnItemClickListener together with that row's MainMenu. The listener must be registered through
 * SetOnclickLister before the first tap, because the click handler calls it without a check.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.bean.MainMenu;

import java.util.List;

public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.MyViewHolder> {
    private Context mContext;
    private List<MainMenu> mData;
    OnItemClickListener itemClickListener;
    private int num;

    public MainMenuAdapter(Context context, List<MainMenu> mList, int id) {
        mContext = context;
        mData = mList;
        num = id;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mainmenu, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        // Guards the get call, so a position at or past the list size leaves the row's old content
        // in place instead of throwing.
        if (position < mData.size()) {
            myViewHolder.tv_menu_title.setText(mData.get(position).getName());
            // The entry is captured at bind time, so a tap reports that object until the row is
            // rebound, even if the list has been replaced.
            final MainMenu mainMenu = mData.get(position);
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(v, mainMenu);
                }
            });
        }

    }

    public List<MainMenu> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<MainMenu> mList) {
        // Replaces the list reference without copying and redraws every row; getmData then returns
        // this same list.
        mData = mList;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener itemClickLister) {
        this.itemClickListener = itemClickLister;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_menu_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_menu_title = (TextView) itemView.findViewById(R.id.tv_menu_title);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, MainMenu menu);
    }
}
