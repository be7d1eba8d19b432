/*
 * Binds a list of pay-scale detail records into rows of the item_pay_scale_info layout, one row
 * per record in mData. onCreateViewHolder inflates a row, and its holder looks up the nine text
 * views once. onBindViewHolder then fills in the order number, goods name, amount, time, source,
 * scale percentage and scale money from the record at that position. update swaps in a new list
 * and redraws every row, and getmData hands back whichever list is current.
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
import com.lt.myapplication.bean.PayScaleInfoBean2;

import java.util.List;

public class PayScaleInfoAdapter2 extends RecyclerView.Adapter<PayScaleInfoAdapter2.MyViewHolder> {


    private Context mContext;
    private List<PayScaleInfoBean2.InfoBean.ListBean> mData;
    OnItemClickListener itemClickListener;

    public PayScaleInfoAdapter2(Context mContext, List<PayScaleInfoBean2.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_pay_scale_info, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        PayScaleInfoBean2.InfoBean.ListBean dataBean = mData.get(position);
        // The first five fields pass through Utils.isNotNull before display, while the scale and
        // scale money below are concatenated directly into text.
        holder.tv_c1.setText(Utils.isNotNull(dataBean.getOrder_no()));
        holder.tv_c2.setText(Utils.isNotNull(dataBean.getOperate_goods_name()));
        holder.tv_c3.setText(Utils.isNotNull(dataBean.getPayment_amount()));
        holder.tv_c4.setText(Utils.isNotNull(dataBean.getPayment_time()));
        holder.tv_c5.setText(Utils.isNotNull(dataBean.getOrder_source()));

        // Rows six and seven are made visible on every bind, so the layout's default visibility
        // for these views never decides what shows here.
        holder.tv_6.setVisibility(View.VISIBLE);
        holder.tv_c6.setVisibility(View.VISIBLE);
        holder.tv_7.setVisibility(View.VISIBLE);
        holder.tv_c7.setVisibility(View.VISIBLE);
        // The percent sign is appended as text, so a scale of 15 is shown as "15%".
        holder.tv_c6.setText(dataBean.getScale() + "%");
        holder.tv_c7.setText("" + dataBean.getScaleMoney());
    }


    public List<PayScaleInfoBean2.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Replaces the list reference instead of copying into it, so later changes made to the
     * caller's list appear at the next bind; the new list must not be null, since getItemCount
     * calls size on it.
     */
    public void update(List<PayScaleInfoBean2.InfoBean.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's text views so binding does not repeat findViewById for every recycled row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_c1, tv_c2, tv_c3, tv_c4, tv_c5, tv_c6, tv_c7, tv_6, tv_7;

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

        }
    }


    public void SetOnclickLister(OnItemClickListener itemClickListerner) {
        this.itemClickListener = itemClickListerner;
    }

    public interface OnItemClickListener {
        void onClick(View v, AddGoodPic entity, int position);
    }
}
