/*
 * Shows a list of numbers, highlighting those that appear in the other goods list of an InfoBean.
 * onBindViewHolder draws each number in gray on white, then switches to white on yellow when the
 * InfoBean given through setMyGoodsShelf contains it. Until that call every cell stays plain.
 * setMyGoodsShelf redraws all rows, and getmData and getmData2 return the number list and the
 * InfoBean currently held.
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
import com.lt.myapplication.bean.Goods2Shelf;
import com.lt.myapplication.json_bean.TasteGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsAddShelfCoffeAdapter extends RecyclerView.Adapter<GoodsAddShelfCoffeAdapter.MyViewHolder>{
    private Context mContext;

    private List<Integer> mData;

    private TasteGoodsBean.InfoBean infoBean;
    List<Goods2Shelf> esureGood2Shelf = new ArrayList<>();

    OnItemClickListerner itemClickListerner;

    public GoodsAddShelfCoffeAdapter(Context context, List<Integer> data){
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public GoodsAddShelfCoffeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shelfcoffe,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsAddShelfCoffeAdapter.MyViewHolder holder, final int position) {
        holder.tv_shelf_num.setText("" + String.valueOf(mData.get(position)));
        // Colors are reset on every bind so a recycled holder that was highlighted before does not
        // keep the yellow background.
        holder.tv_shelf_num.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        holder.tv_shelf_num.setTextColor(mContext.getResources().getColor(R.color.login_gray));

        if (infoBean != null){
            // contains compares with Integer equals, so the number 153 is highlighted only if the
            // other goods list holds exactly 153.
            if (infoBean.getOtherGoodsList().contains(mData.get(position))){
                holder.tv_shelf_num.setBackgroundColor(mContext.getResources().getColor(R.color.yellow1));
                holder.tv_shelf_num.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }
    }

    public List<Integer> getmData(){
        return mData;
    }

    public TasteGoodsBean.InfoBean getmData2(){
        return infoBean;
    }

    /**
     * Stores the InfoBean reference and redraws every row so the highlights follow the new list.
     */
    public void setMyGoodsShelf(TasteGoodsBean.InfoBean infoBean){
        this.infoBean = infoBean;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_shelf_num;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_shelf_num = itemView.findViewById(R.id.tv_shelf_num);
        }
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner){
        this.itemClickListerner = itemClickListerner;
    }

    public interface OnItemClickListerner{
        public void onClick(View view, int position,int number);
    }
}
