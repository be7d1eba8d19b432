/*
 * Lists sub-account orders in a RecyclerView, with one item_subaccount row per element of mData.
 * Each holder finds its six text views once, when it is created. onBindViewHolder fills them from
 * the element at that position: order number, scale, amount, goods name, payment time and payment
 * amount, with the string fields passed through Utils.isNotNull. update replaces the list and
 * redraws all rows, and getmData returns whichever list is current.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.UmsOrderList;
import com.lt.myapplication.R;

import java.util.List;

public class Main10SubAccountAdapter extends RecyclerView.Adapter<Main10SubAccountAdapter.MyViewHolder> {
    private Context mContext;
    private List<UmsOrderList.InfoBean.ListBean> mData;
    public Main10SubAccountAdapter(Context mContext, List<UmsOrderList.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData=mData;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_subaccount,viewGroup,false));
    }
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        myViewHolder.tv_device_code.setText(mData.get(position).getOrderNo());//订单号
        // The scale gets a percent sign appended, so a scale of 5 shows as 5%.
        myViewHolder.tv_device_after.setText(mData.get(position).getScale()+"%");//扣点
        // Appending "" turns the amount into text, so setText gets a CharSequence rather than an
        // int that it would take as a resource id.
        myViewHolder.tv_order_pay.setText(mData.get(position).getMoney()+"");//订单交易额
        myViewHolder.tv_order_name.setText(Utils.isNotNull(mData.get(position).getGoodsName()));//订单名称
        myViewHolder.tv_device_end.setText(Utils.isNotNull(mData.get(position).getPaymentTime()));//交易时间
        myViewHolder.tv_device_mode.setText(Utils.isNotNull(mData.get(position).getPayment_amount()));
    }

    public  List<UmsOrderList.InfoBean.ListBean> getmData() {
        return mData;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_device_code,tv_device_after,tv_order_pay,tv_order_name,tv_device_end,tv_device_mode;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in item_subaccount; a missing one leaves the field null, and
            // onBindViewHolder would then throw.
            tv_device_code=itemView.findViewById(R.id.tv_device_code);
            tv_device_after=itemView.findViewById(R.id.tv_device_after);
            tv_order_pay=itemView.findViewById(R.id.tv_order_pay);
            tv_order_name=itemView.findViewById(R.id.tv_order_name);
            tv_device_end=itemView.findViewById(R.id.tv_device_end);
            tv_device_mode=itemView.findViewById(R.id.tv_device_mode);
        }
    }
    public void  update(List<UmsOrderList.InfoBean.ListBean>tea1){
        // Replaces the list reference and redraws every row; getmData then returns this new list.
        mData=tea1;
        notifyDataSetChanged();
    }
    //item的点击事件
    OnItemClickListerner itemClickListerner;
    public  void SetOnclickLister(OnItemClickListerner itemClickListerner){
        this.itemClickListerner=itemClickListerner;
    }
    //定义一个接口
    public interface OnItemClickListerner{
        void  onClick(View view,int postion);
    }
}
