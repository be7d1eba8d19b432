/*
 * Shows renewal order entries as one item_reneworderlist row per list element, filling eight text
 * views from that entry's getters in onBindViewHolder. The adapter keeps the caller's list by
 * reference. update swaps in a new list and rebinds every row, and getmData hands out that same
 * list, so edits made through it show after the next notify call. The list must not be null, since
 * getItemCount calls size on it.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.RenewOrderDetailBean;

import java.util.List;

public class RenewListAdapter extends RecyclerView.Adapter<RenewListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The caller's list itself, not a copy; its size sets the row count and its index order sets
     * the row order.
     */
    private List<RenewOrderDetailBean.InfoBean.ListBean> mData;

    public RenewListAdapter(Context context, List<RenewOrderDetailBean.InfoBean.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to attach the view itself.
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_reneworderlist, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_device_code.setText(mData.get(position).getOrderNo());
        // The machine edition is the one value passed through DeviceUtils.getDevice before
        // display. The pairing of getter to view is fixed only in these lines, and the view names
        // do not say what each shows, so check the layout before moving a value.
        holder.tv_device_moneyPay.setText(DeviceUtils.getDevice(mData.get(position).getMachineEdition()));
        holder.tv_device_birthday.setText(mData.get(position).getAddress());
        holder.tv_device_end.setText(mData.get(position).getOperator());
        // Concatenating with an empty string makes the renew time a String, so setText receives
        // text whatever type the getter returns.
        holder.tv_device_insurance.setText(mData.get(position).getRenewTime() + "" );
        holder.tv_device_income.setText(Utils.isNotNull(mData.get(position).getBeforeTimeStr()));

        holder.tv_device_time.setText(Utils.isNotNull(mData.get(position).getAfterTimeStr()));
        holder.tv_device_address.setText(mData.get(position).getMachineCode());

    }

    public List<RenewOrderDetailBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference rather than copying into the old list, then notifyDataSetChanged
     * rebinds every visible row.
     */
    public void update(List<RenewOrderDetailBean.InfoBean.ListBean> datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        TextView tv_device_code;
        TextView tv_device_moneyPay;
        TextView tv_device_birthday;
        TextView tv_device_end;
        TextView tv_device_insurance;
        TextView tv_device_income;
        TextView tv_device_time;
        TextView tv_device_address;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
            tv_device_end = itemView.findViewById(R.id.tv_device_end);
            tv_device_insurance = itemView.findViewById(R.id.tv_device_insurance);
            tv_device_income = itemView.findViewById(R.id.tv_device_income);
            tv_device_time = itemView.findViewById(R.id.tv_device_time);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
        }
    }

    public interface OnItemClickListerner {
        void onClick(View view, int position);
    }

    OnItemClickListerner itemClickListerner;

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

}
