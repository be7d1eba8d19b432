/*
 * Shows a list of strings as cells with three styles: one for the first cell, one for the last,
 * and the layout's own background for the rest. The last cell's style follows the actual list
 * size, not a fixed index. Every bind resets view2 and the background, so reused holders do not
 * carry another position's look. Taps go to the listener with their position.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.myapplication.R;

import java.util.List;

public class ChooseShelfPicAdapter2 extends RecyclerView.Adapter<ChooseShelfPicAdapter2.MyViewHolder> {

    private Context mContext;
    private List<String> mData;


    public ChooseShelfPicAdapter2(Context mContext, List<String> data) {
        this.mContext = mContext;
        this.mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chooseshelf_picitem2, parent,false));
        return holder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

       // view2 is made visible first because only the last-cell branch hides it. A holder that
       // last showed the final cell would otherwise keep view2 hidden.
       holder.view2.setVisibility(View.VISIBLE);
       if (position==0){
           holder.rl_device_1.setBackground(mContext.getDrawable(R.drawable.item_nosolidbg));
       }else if (position>=mData.size()-1){
           holder.rl_device_1.setBackground(mContext.getDrawable(R.drawable.item_nosolidbg2));
           holder.view2.setVisibility(View.GONE);
       }else {
           // Puts back the background saved when the holder was built, undoing either end style
           // left by an earlier bind.
           holder.rl_device_1.setBackground(holder.defaultBg);
       }

        String strName = mData.get(position);
        holder.tv_item_num.setText(strName);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set with SetOnclickLister before any tap. It receives the
                // position captured at bind time.
                itemClickListerner.onClick(v, position);
            }
        });
    }


    public List<String> getmData() {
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
    public void update(List<String> list) {
        mData = list;
        notifyDataSetChanged();

    }


    class MyViewHolder extends RecyclerView.ViewHolder{
       View view2;
        TextView tv_item_num;
        RelativeLayout rl_device_1;
        /**
         * Read in the constructor, before any bind changes the background, so it holds the
         * inflated layout's own drawable.
         */
        Drawable defaultBg;

        public MyViewHolder(View itemView) {
            super(itemView);
            view2 = itemView.findViewById(R.id.view2);
            tv_item_num = (TextView) itemView.findViewById(R.id.tv_item_num);
            rl_device_1 = (RelativeLayout) itemView.findViewById(R.id.rl_device_1);
            defaultBg = rl_device_1.getBackground();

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
