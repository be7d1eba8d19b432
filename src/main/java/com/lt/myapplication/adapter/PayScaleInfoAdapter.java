/*
 * Shows order detail rows for one payment statistic: order number, goods name, price, brewing
 * time, source and taste for each record. When the type given to the constructor is 12003 or
 * 12004, each row also shows a percentage column and a money column with their titles. update
 * swaps in a new list and redraws every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.bean.PayScaleInfoBean;

import java.util.List;

public class PayScaleInfoAdapter extends RecyclerView.Adapter<PayScaleInfoAdapter.MyViewHolder> {
    private List<PayScaleInfoBean.InfoBean.ListBean> mData;
    private Context mContext;
    OnItemClickListener itemClickListener;
    /**
     * Fixed at construction and the same for every row, so each row reaches the same visibility
     * decision.
     */
    private int type;

    public PayScaleInfoAdapter(Context mContext, List<PayScaleInfoBean.InfoBean.ListBean> mData, int type) {
        this.mContext = mContext;
        this.mData = mData;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pay_scale_info, viewGroup, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        PayScaleInfoBean.InfoBean.ListBean bean = mData.get(position);
        holder.tv_c1.setText(Utils.isNotNull(bean.getOrderNo()));

        holder.tv_c2.setText(Utils.isNotNull(bean.getGoodsName()));
        // The price is first turned into a String by concatenation so it can go through
        // Utils.isNotNull like the text fields.
        holder.tv_c3.setText(Utils.isNotNull("" + bean.getOrderPrice()));

        holder.tv_c4.setText(Utils.isNotNull(bean.getBrewingTime()));
        holder.tv_c5.setText(Utils.isNotNull(bean.getSourceName()));
        holder.tv_taste_name.setText(Utils.isNotNull(bean.getTasteName()));
        // Views are only made visible here, never hidden; since type is the same for all rows, a
        // recycled row never needs the reverse.
        if (type == 12003 || type == 12004) {
            holder.tv_6.setVisibility(View.VISIBLE);
            holder.tv_c6.setVisibility(View.VISIBLE);
            holder.tv_7.setVisibility(View.VISIBLE);
            holder.tv_c7.setVisibility(View.VISIBLE);
            // The scale is shown with a percent sign appended, so for example a scale of 15
            // becomes "15%".
            holder.tv_c6.setText("" + bean.getScale()+"%");
            holder.tv_c7.setText("" + bean.getMoney());
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<PayScaleInfoBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_c1;
        TextView tv_c2;
        TextView tv_c3;
        TextView tv_c4;
        TextView tv_c5;
        TextView tv_c6;
        TextView tv_c7;
        TextView tv_6;
        TextView tv_7;
        TextView tv_taste_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_c1 = itemView.findViewById(R.id.tv_c1);
            tv_c2 = itemView.findViewById(R.id.tv_c2);
            tv_c3 = itemView.findViewById(R.id.tv_c3);
            tv_c4 = itemView.findViewById(R.id.tv_c4);
            tv_c5 = itemView.findViewById(R.id.tv_c5);
            tv_c6 = itemView.findViewById(R.id.tv_c6);
            tv_c7 = itemView.findViewById(R.id.tv_c7);
            tv_6 = itemView.findViewById(R.id.tv_6);
            tv_7 = itemView.findViewById(R.id.tv_7);
            tv_taste_name = itemView.findViewById(R.id.tv_taste_name);
        }
    }

    //用于刷新数据的方法
    public void update(List<PayScaleInfoBean.InfoBean.ListBean> tea1) {
        // Stores the caller's list and rebinds all rows; the list must not be null since
        // getItemCount calls size on it.
        mData = tea1;
        notifyDataSetChanged();
    }


    public void SetOnclickLister(PayScaleInfoAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface OnItemClickListener {
        void onClick(View view, AddGoodPic bean, int position);
    }
}
