/*
 * Shows image paths as thumbnails loaded with Glide and reports taps to a registered listener. It
 * tracks a selected position in isSelect the same way PictureAdapter does, starting at 0 and
 * replaced by setDefSelect on each tap. However, onBindViewHolder draws each row the same way
 * whatever the selection, leaving rl_pic's background as the layout sets it. update swaps the path
 * list and redraws all rows.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter2 extends RecyclerView.Adapter<PictureAdapter2.MyViewHolder> {


    private Context mContext;
    private List<String> mData;
    OnItemClickListener itemClickListener;

    public PictureAdapter2(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
        // The initial selection is position 0.
        isSelect.add(0);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_pic, parent, false);
        return new MyViewHolder(inflate);
    }

    int select = 0;
    List<Integer> isSelect = new ArrayList<>();

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Loading is skipped when the path list is empty.
        if (mData.size() > 0) {
            String path = mData.get(position);
            Glide.with(mContext).load(path).placeholder(R.drawable.pic_bg).into(holder.iv_goods_pic);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is replaced and a full redraw requested before the listener
                // receives the position.
                setDefSelect(position);
                // Called without a null check, so a listener must be set through SetOnclickLister
                // first.
                itemClickListener.onClick(v, position);
            }
        });
    }

    /**
     * Clearing first keeps isSelect to a single position.
     */
    public void setDefSelect(int position) {
        isSelect.clear();
        isSelect.add(position);
        notifyDataSetChanged();

    }

    public List<String> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void update(List<String> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        ImageView iv_goods_pic;
        RelativeLayout rl_pic;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            rl_pic = itemView.findViewById(R.id.rl_pic);
        }
    }


    public void SetOnclickLister(OnItemClickListener itemClickListerner) {
        this.itemClickListener = itemClickListerner;
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }
}
