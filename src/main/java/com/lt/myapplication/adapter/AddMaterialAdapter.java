/*
 * Shows material pictures in a RecyclerView. Each row loads an image from a URL built from the
 * HOST1 preference, the item's operator and its url field, or shows a fixed background when url is
 * empty. Taps go to the listener set through SetOnclickLister, together with the item and its
 * position, so that listener must be set before rows are tapped. update swaps in a whole new list.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MaterialPicBean;

import java.util.List;

public class AddMaterialAdapter extends RecyclerView.Adapter<AddMaterialAdapter.MyViewHolder> {

    private Context mContext;
    private List<MaterialPicBean.InfoBean.ListBean> mData;
    OnItemClickListener itemClickListener;
    public AddMaterialAdapter(Context context ,List<MaterialPicBean.InfoBean.ListBean> mData) {
        mContext = context;
        this.mData = mData;
    }

    @Override
    public AddMaterialAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddMaterialAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(AddMaterialAdapter.MyViewHolder holder, final int position) {

            // Example: HOST1 "h/", operator "7" and url "a.png" give "h/7/material/a.png";
            // button_bg shows until the load finishes.
            if (!TextUtils.isEmpty(mData.get(position).getUrl())) {
                String s = SPUtils.getInstance().getString("HOST1");
                String url = s+mData.get(position).getOperator() + "/material/" + mData.get(position).getUrl();
                Glide.with(mContext).load(url)
                        .placeholder(R.drawable.button_bg)
                        .into(holder.iv_goods_pic);

            } else {
                // Cancels any load still running for this recycled view, so an image from an
                // earlier row cannot later replace pic_bg.
                Glide.with(mContext).clear(holder.iv_goods_pic);
                holder.iv_goods_pic.setImageDrawable(mContext.getDrawable(R.drawable.pic_bg));
            }
       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // position is the one captured at bind time; update rebinds every row, which renews
               // it.
               itemClickListener.onClick(v,mData.get(position),position);
           }


       });
    }

    public List<MaterialPicBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {   //内部的条数
        return mData.size();
    }

    /**
     * Keeps the given list by reference rather than copying it, and redraws every row because no
     * changed range is known.
     */
    public void update( List<MaterialPicBean.InfoBean.ListBean> tasteGoodsBean){
        this.mData =tasteGoodsBean;
        notifyDataSetChanged();
    }
    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onClick( View v,MaterialPicBean.InfoBean.ListBean goodsBean, int pos);
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView  iv_goods_pic;
        EditText et_good_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_goods_pic = (ImageView)itemView.findViewById(R.id.iv_goods_pic);
            et_good_name = (EditText)itemView.findViewById(R.id.et_good_name);
        }


    }
}
