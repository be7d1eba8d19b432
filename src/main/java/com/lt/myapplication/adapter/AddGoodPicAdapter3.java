/*
 * Shows AddGoodPic entries read-only. Each row has the picture, or the add icon when the URL is
 * empty, and the entry's name in a disabled field. The close icon stays hidden. Binding attaches
 * no click handlers and writes nothing back to the list.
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

import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.AddGoodPic;

import java.util.List;

public class AddGoodPicAdapter3 extends RecyclerView.Adapter<AddGoodPicAdapter3.MyViewHolder> {

        private Context mContext;
        private List<AddGoodPic> mData;
        private boolean visiable;

        OnItemClickListener itemClickListener;

        public AddGoodPicAdapter3(Context context,List<AddGoodPic> teabeans){
            mContext=context;
            mData=teabeans;
        }

        @Override
        public AddGoodPicAdapter3.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            AddGoodPicAdapter3.MyViewHolder holder=new AddGoodPicAdapter3.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mypic,viewGroup,false));
            return holder;
        }

        @Override
        public void onBindViewHolder(final AddGoodPicAdapter3.MyViewHolder myViewHolder, final int position) {
            // Any exception while binding, for example a position beyond mData, is printed and
            // leaves that row partly bound instead of ending the app.
            try{
                // Marks the holder as not recyclable, so RecyclerView does not hand it to another
                // position while the flag stays false.
                myViewHolder.setIsRecyclable(false);
                if(!TextUtils.isEmpty(mData.get(position).getUrl())){
                    String url=mData.get(position).getUrl();

                    // Uses pic_holder while the picture loads.
                    Glide.with(mContext).load(url).placeholder(R.drawable.pic_holder).into(myViewHolder.iv_goods_pic);
                }else{
                    // Cancels any earlier load on this view before the add icon is set.
                    Glide.with(mContext).clear(myViewHolder.iv_goods_pic);
                    myViewHolder.iv_goods_pic.setImageResource(R.mipmap.add);
                }
                // Shows the name only, because the field is disabled in the holder.
                myViewHolder.et_good_name.setText(mData.get(position).getName());

            }catch (Exception e){
                e.printStackTrace();
            }

        }

        public List<AddGoodPic> getmData(){
            return mData;
        }
        @Override
        public int getItemCount() {
            return mData.size();
        }

        /**
         * Keeps the new list by reference and rebinds all rows.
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
            ImageView iv_goods_pic,iv_close;
            EditText et_good_name;

            public MyViewHolder(View itemView) {
                super(itemView);
                iv_goods_pic=itemView.findViewById(R.id.iv_goods_pic);
                et_good_name=itemView.findViewById(R.id.et_good_name);
                iv_close=itemView.findViewById(R.id.iv_close);
                // These are set once per holder because they never depend on the entry: the close
                // icon is hidden, and the name is shown but cannot be edited.
                iv_close.setVisibility(View.GONE);
                et_good_name.setVisibility(View.VISIBLE);
                et_good_name.setEnabled(false);
            }
        }
}
