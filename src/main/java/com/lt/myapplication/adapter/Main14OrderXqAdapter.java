/*
 * Lists the RenewDetailListBean entries nested under an order bean, one item_main14_orderxq row
 * per entry. Each holder looks up its seven TextViews once when it is created, and
 * onBindViewHolder fills them from the bean at that position. update swaps in a new list and
 * rebinds all rows.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.RenewOrderList;
import com.lt.myapplication.R;

import java.util.List;

public class Main14OrderXqAdapter extends RecyclerView.Adapter<Main14OrderXqAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Read by index in onBindViewHolder and sized by getItemCount, so it must not be null. It is
     * kept by reference, and getmData returns it as is.
     */
    private List<RenewOrderList.InfoBean.ListBean.RenewDetailListBean> mData;
    OnItemClickListerner itemClickListerner;

    public Main14OrderXqAdapter(Context context,List<RenewOrderList.InfoBean.ListBean.RenewDetailListBean> mData) {
        mContext = context;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main14_orderxq,parent,false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        // Only the before and after time strings go through Utils.isNotNull. The other values are
        // passed to setText as returned, and renewTime is turned into a string by concatenation.
        myViewHolder.tv_device_moneyPay.setText(mData.get(position).getMachineEdition());
        myViewHolder.tv_device_birthday.setText(mData.get(position).getAddress());
        myViewHolder.tv_device_end.setText(mData.get(position).getOperator());
        myViewHolder.tv_device_insurance.setText(mData.get(position).getRenewTime()+"");
        myViewHolder.tv_device_income.setText(Utils.isNotNull(mData.get(position).getBeforeTimeStr()));
        myViewHolder.tv_device_time.setText(Utils.isNotNull(mData.get(position).getAfterTimeStr()));
        myViewHolder.tv_device_address.setText(mData.get(position).getMachineCode());
    }

    public  List<RenewOrderList.InfoBean.ListBean.RenewDetailListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * Swaps the list reference and rebinds every row with notifyDataSetChanged.
     */
    public void update( List<RenewOrderList.InfoBean.ListBean.RenewDetailListBean> list){
        this.mData = list;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner){
        this.itemClickListerner=itemClickListerner;
    }

    /**
     * Views are found once per holder and then reused on every later bind of that row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_moneyPay;
        TextView tv_device_birthday;
        TextView tv_device_end;
        TextView tv_device_insurance;
        TextView tv_device_income;
        TextView tv_device_time;
        TextView tv_device_address;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_moneyPay= itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday= itemView.findViewById(R.id.tv_device_birthday);
            tv_device_end= itemView.findViewById(R.id.tv_device_end);
            tv_device_insurance= itemView.findViewById(R.id.tv_device_insurance);
            tv_device_income= itemView.findViewById(R.id.tv_device_income);
            tv_device_time= itemView.findViewById(R.id.tv_device_time);
            tv_device_address= itemView.findViewById(R.id.tv_device_address);
        }
    }

    /**
     * Callback taking the clicked view and its position; SetOnclickLister stores it in
     * itemClickListerner.
     */
    public interface OnItemClickListerner{
         void onClick(View v,int position);
    }
}
