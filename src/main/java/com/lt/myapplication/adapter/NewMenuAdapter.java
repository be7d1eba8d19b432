/*
 * Shows a list of second-level menu names in gray text and reports taps. A tap hands back the
 * tapped item's menu id together with allData, the full list given at construction, not the
 * displayed mData. update swaps only mData, so the displayed rows can change while the listener
 * still receives the same allData.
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

public class NewMenuAdapter extends RecyclerView.Adapter<NewMenuAdapter.MyViewHolder> {

    private Context mContext;
    private List<MainMenu.secondModule> mData;
    private List<MainMenu.secondModule> allData;

    public NewMenuAdapter(Context context, List<MainMenu.secondModule> Data, List<MainMenu.secondModule> Alllist) {
        mContext = context;
        mData = Data;
        allData=Alllist;
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return  new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_menu1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        myViewHolder.tv_item_menu.setText(mData.get(position).getName());
        myViewHolder.tv_item_menu.setTextColor(mContext.getResources().getColor(R.color.login_gray));

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is called directly, so SetOnclickLister must be called before the
                // first tap; position is the one captured at bind time.
                itemClickListener.onClick(v,mData.get(position).getMenuId(),allData);
            }
        });

    }

    /**
     * 获取当前数据
     *
     * @return 当前数据
     */
    public List<MainMenu.secondModule> getmData() {
        return mData;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 更新
     *
     *
     */
    public void update(List<MainMenu.secondModule> tea1) {
        // Replaces only the displayed list and redraws every row; allData stays as given to the
        // constructor.
        mData = tea1;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener itemCkickListener) {
        this.itemClickListener = itemCkickListener;
    }


    OnItemClickListener itemClickListener;

    public  interface OnItemClickListener {
        void onClick(View view,int pos,List<MainMenu.secondModule> allData);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_menu;


        public MyViewHolder(View itemView) {
            super(itemView);
            tv_item_menu = itemView.findViewById(R.id.tv_item_menu);
        }
    }

}
