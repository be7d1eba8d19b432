/*
 * Shows one image per Goods2Shelf slot, choosing the picture from the slot's flags. Tapping a slot
 * switches it between empty and my-goods, reports the tap to the registered listener and rebinds
 * just that row. None of this happens when the current user's role is "22". The adapter keeps the
 * list it is given and changes its beans in place, so getmData returns the same list with the
 * updated flags.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.Goods2Shelf;

import java.util.List;

public class ChooseShelfPic1Adapter extends RecyclerView.Adapter<ChooseShelfPic1Adapter.MyViewHolder> {

    private Context mContext;
    private List<Goods2Shelf> mData;


    public ChooseShelfPic1Adapter(Context mContext, List<Goods2Shelf> data) {
        this.mContext = mContext;
        this.mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goodshelf, parent,false));
        return holder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // isMyGoods is tested before isOtherGoods, so a slot with both flags set shows the chosen
        // picture. A slot with neither flag gets the plain item background.
        if (mData.get(position).isMyGoods()){
            holder.iv_shelf_pic.setImageResource(R.mipmap.shelf_choose);
        }else if (mData.get(position).isOtherGoods()){
            holder.iv_shelf_pic.setImageDrawable(mContext.getDrawable(R.drawable.shelf_button));
        }else {
            holder.iv_shelf_pic.setImageDrawable(mContext.getDrawable(R.drawable.item_bg));
        }

        // The click handler keeps the position from bind time. Any rebind, including the
        // notifyItemChanged below, installs a fresh handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The equals call is made on the literal, so a null role counts as not "22" and
                // the tap is handled.
                if (!"22".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
                    // Only empty and my-goods slots flip, and the listener fires only then, so a
                    // listener must be set with SetOnclickLister before such a tap. Other-goods
                    // slots stay as they are.
                    if (mData.get(position).isNull()) {
                        mData.get(position).setMyGoods(true);
                        mData.get(position).setNull(false);
                        itemClickListerner.onClick(v, position);
                    } else if (mData.get(position).isMyGoods()) {
                        mData.get(position).setMyGoods(false);
                        mData.get(position).setNull(true);
                        itemClickListerner.onClick(v, position);
                    }
                    // Rebinding only this position redraws its image from the new flags without
                    // touching the other rows.
                    notifyItemChanged(position);
                }
            }
        });

    }


    public List<Goods2Shelf> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 更新数据
     *
     * @param list
     */
    public void update(List<Goods2Shelf> list) {
        // Swaps in the caller's list rather than copying it, so later getmData calls return that
        // same list.
        mData = list;
        notifyDataSetChanged();

    }


    class MyViewHolder extends RecyclerView.ViewHolder{

        ImageView iv_shelf_pic;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_shelf_pic = (ImageView) itemView.findViewById(R.id.iv_shelf_pic);


        }
    }

    OnItemClickListerner itemClickListerner;

    /**
     * @param itemClickListerner 要设置的 itemClickListerner
     */
    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    //点击事件接口
    public interface OnItemClickListerner {
        void onClick(View v, int position);

    }
}
