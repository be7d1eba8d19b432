/*
 * Lists strings as cells and styles cells by position. The first cell and every cell from index 7
 * onward get their own backgrounds. Each tap is passed with its position to the listener.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.myapplication.R;

import java.util.List;

public class ChooseShelfPicAdapter extends RecyclerView.Adapter<ChooseShelfPicAdapter.MyViewHolder> {

    private Context mContext;
    private List<String> mData;


    public ChooseShelfPicAdapter(Context mContext, List<String> data) {
        this.mContext = mContext;
        this.mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chooseshelf_picitem, parent,false));
        return holder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

       // Index 0 gets item_nosolidbg, and every index from 7 up gets item_nosolidbg2 with view2
       // hidden. For example, with 10 strings, indexes 7, 8 and 9 all get the second background.
       // Indexes 1 to 6 match neither branch, so neither the background nor view2 is touched for
       // them.
       if (position==0){
           holder.rl_device_1.setBackground(mContext.getDrawable(R.drawable.item_nosolidbg));
       }else if (position>=7){
           holder.rl_device_1.setBackground(mContext.getDrawable(R.drawable.item_nosolidbg2));
           holder.view2.setVisibility(View.GONE);
       }

        // The string is shown as is. getItemCount uses the same list size, so every bound position
        // has an entry.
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
        // Keeps the caller's list by reference and redraws all rows, which reapplies the
        // position-based styling.
        mData = list;
        notifyDataSetChanged();

    }


    class MyViewHolder extends RecyclerView.ViewHolder{
       View view2;
        TextView tv_item_num;
        RelativeLayout rl_device_1;

        public MyViewHolder(View itemView) {
            super(itemView);
            view2 = itemView.findViewById(R.id.view2);
            tv_item_num = (TextView) itemView.findViewById(R.id.tv_item_num);
            rl_device_1 = (RelativeLayout) itemView.findViewById(R.id.rl_device_1);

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
