/*
 * Shows a list of advert images, each loaded with Glide from its full URL. A tap on an image
 * reports its current position and bean to the listener set through setMyClickListener.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AdAddImgBean;
import com.lt.myapplication.json_bean.AdvertListBean;

import java.util.List;

public class AdvertAdd1Adapter extends RecyclerView.Adapter<AdvertAdd1Adapter.MyViewHolder> {
    private Context mContext;
    private List<AdAddImgBean> mData;

    MyClickListener listener;

    /**
     * Keeps the caller's list rather than a copy, so getData and the caller see the same entries.
     */
    public AdvertAdd1Adapter(Context context, List<AdAddImgBean> data) {
        mContext = context;
        mData = data;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_advert_add, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Glide.with(mContext).load(mData.get(position).getFullUrl()).into(holder.iv_img1);
        holder.iv_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than bind time, so it stays right after
                // inserts or removals.
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed or the layout has not caught up with
                // a data change, so the tap is dropped.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The listener must be set before any image is tapped.
                listener.onClick(v, pos, mData.get(pos));
            }
        });
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img1;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_img1 = (ImageView) itemView.findViewById(R.id.iv_img1);
        }

    }

    public void update(List<AdvertListBean.InfoBean.ListBean> mData1, boolean isOrder) {

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }


    public List<AdAddImgBean> getData() {
        return mData;
    }

    public interface MyClickListener {
        void onClick(View view, int pos, AdAddImgBean bean);
    }


}
