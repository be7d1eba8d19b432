/*
 * Shows AddGoodPic entries as picture-only rows. A non-empty URL is loaded through Glide with a
 * placeholder, and an empty URL shows the add icon. Row taps pass the view, the entry and its
 * position to the listener set with SetOnclickLister, which must be set before a row is tapped.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.AddGoodPic;

import java.util.List;

public class AddGoodPicAdapter2 extends RecyclerView.Adapter<AddGoodPicAdapter2.MyViewHolder> {

        private Context mContext;
        private List<AddGoodPic> mData;

        OnItemClickListener itemClickListener;

        public AddGoodPicAdapter2(Context context, List<AddGoodPic> teabeans){
            mContext=context;
            mData=teabeans;
        }

        @Override
        public AddGoodPicAdapter2.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            AddGoodPicAdapter2.MyViewHolder holder=new AddGoodPicAdapter2.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goodpic,viewGroup,false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final AddGoodPicAdapter2.MyViewHolder myViewHolder, final int position) {
            if(!TextUtils.isEmpty(mData.get(position).getUrl())){
                String url=mData.get(position).getUrl();
                // The pic_holder placeholder covers the gap while a recycled row waits for its new
                // picture.
                Glide.with(mContext).load(url).placeholder(R.drawable.pic_holder).into(myViewHolder.iv_goods_pic);
            }else{
                // Cancels any pending load on the recycled view, so a late picture cannot replace
                // the add icon set next.
                Glide.with(mContext).clear(myViewHolder.iv_goods_pic);
                myViewHolder.iv_goods_pic.setImageResource(R.mipmap.add);
            }
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener gets the entry object from mData, so changes it makes show up
                    // in the list this adapter reads.
                    itemClickListener.onClick(view,mData.get(position),position);
                }
            });

        }

        public List<AddGoodPic> getmData(){
            return mData;
        }
        @Override
        public int getItemCount() {
            return mData.size();
        }

        /**
         * Takes the new list by reference and rebinds every row.
         */
        public void update(List<AddGoodPic> tea1){
            mData=tea1;
            notifyDataSetChanged();
        }

        public void SetOnclickLister(OnItemClickListener itemClickListener){
            this.itemClickListener=itemClickListener;
        }
        public interface OnItemClickListener{
            void onClick(View v,AddGoodPic teabean,int position);
        }

        class MyViewHolder extends RecyclerView.ViewHolder{
            ImageView iv_goods_pic;

            public MyViewHolder(View itemView) {
                super(itemView);
                iv_goods_pic=itemView.findViewById(R.id.iv_goods_pic);

            }
        }
}
