/*
 * Draws one image per Goods2Shelf slot in the horizontal row that SeeAllShelfAdapter builds. The
 * list is kept by reference, so the parent adapter reads back the same slot objects through
 * getmData.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lt.myapplication.R;
import com.lt.myapplication.bean.Goods2Shelf;

import java.util.List;

public class SeeAllShelfPicAdapter extends RecyclerView.Adapter<SeeAllShelfPicAdapter.MyViewHolder> {


    private Context mContext;
    OnItemClickListerner itemClickListerner;
    private List<Goods2Shelf> mData;

    public SeeAllShelfPicAdapter(Context mContext, List<Goods2Shelf> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goodshelf, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        // Slots flagged as own or other goods show shelf_button. Every other slot, including those
        // flagged null, shows item_bg. Context.getDrawable(int) needs API 21 or later.
        if (mData.get(position).isOtherGoods() || mData.get(position).isMyGoods()) {
            holder.iv_shelf_pic.setImageDrawable(mContext.getDrawable(R.drawable.shelf_button));
        } else {
            holder.iv_shelf_pic.setImageDrawable(mContext.getDrawable(R.drawable.item_bg));

        }

    }

    /**
     * Returns the same list instance given to the constructor or update.
     */
    public List<Goods2Shelf> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Only this adapter sees the new list. Slots the parent already copied into its own list stay
     * there.
     */
    public void update(List<Goods2Shelf> newDta) {
        this.mData = newDta;
        notifyDataSetChanged();
    }

    /**
     * 自定义viewholder，得到每个控件的对象
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_shelf_pic;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_shelf_pic = (ImageView) itemView.findViewById(R.id.iv_shelf_pic);
        }
    }


    //设置回调接口
    public interface OnItemClickListerner {
        void onClick(View view, int position);
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }


}
