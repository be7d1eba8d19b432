/*
 * Lists failed orders in a RecyclerView, with one item_main6order row per
 * FailOrderList.InfoBean.ListBean in the list passed in. onBindViewHolder copies eight bean values
 * into text views, passing each through Utils.isNotNull first. update swaps in a new list and
 * redraws all rows.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.FailOrderList;
import com.lt.myapplication.R;

import java.util.List;

public class Main6OrderListAdapter extends RecyclerView.Adapter<Main6OrderListAdapter.MyViewHolder> {
    /**
     * Held by reference from the constructor or update; must be non-null for getItemCount.
     */
    private List<FailOrderList.InfoBean.ListBean> mData;
    private Context mContext;

    public Main6OrderListAdapter(Context mContext, List<FailOrderList.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main6order, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Every field goes through Utils.isNotNull before setText; the remark is written to both
        // tv_device_after and tv_remake.
        holder.tv_device_code.setText(Utils.isNotNull(mData.get(position).getOrderNo()));
        holder.tv_device_after.setText(Utils.isNotNull(mData.get(position).getRemark()));
        holder.tv_device_mode.setText(Utils.isNotNull(mData.get(position).getTasteName()));
        holder.tv_order_name.setText(Utils.isNotNull(mData.get(position).getGoodsName()));
        holder.tv_device_end.setText(Utils.isNotNull(mData.get(position).getMachineCode()));
        holder.tv_brewingTime.setText(Utils.isNotNull(mData.get(position).getBrewingTime()));
        holder.tv_remake.setText(Utils.isNotNull(mData.get(position).getRemark()));
        holder.tv_operate_name.setText(Utils.isNotNull(mData.get(position).getOperateCode()));
    }

    /**
     * Returns the live list, not a copy, so edits show only after a notify call.
     */
    public List<FailOrderList.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return mData.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void update(List<FailOrderList.InfoBean.ListBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    /**
     * Holder that looks up the eight views bound in onBindViewHolder once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_address;
        TextView tv_device_birthday;
        TextView tv_device_insurance;
        TextView tv_device_sell;
        TextView tv_device_code;
        TextView tv_device_after;

        TextView tv_order_name;//套餐名称
        TextView tv_device_end;
        TextView tv_device_mode;
        TextView tv_brewingTime;//制作时间
        TextView tv_remake;//备注
        TextView tv_operate_name;//操作人

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_after = itemView.findViewById(R.id.tv_device_after);
            tv_order_name = itemView.findViewById(R.id.tv_order_name);
            tv_device_end = itemView.findViewById(R.id.tv_device_end);
            tv_device_mode = itemView.findViewById(R.id.tv_device_mode);
            tv_brewingTime = itemView.findViewById(R.id.tv_brewingTime);
            tv_remake = itemView.findViewById(R.id.tv_remake);
            tv_operate_name = itemView.findViewById(R.id.tv_operate_name);
        }
    }

    OnItemClickListerner itemClickListerner;

    public void SetOnclickLister(OnItemClickListerner listerner) {
        this.itemClickListerner = listerner;
    }

    public interface OnItemClickListerner {
        void onClick(View view, int pos);
    }
}
