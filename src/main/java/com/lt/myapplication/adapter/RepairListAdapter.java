/*
 * Lists repair orders as item_repairlist rows, each with four text fields and two action views
 * whose taps go to a single listener along with a code for the action. Items are held as plain
 * Objects and cast to MaintainOrderList.InfoBean.ListBean at bind time, so every element placed in
 * the list must be of that type. delDate and update change the list and then rebind every row,
 * which also refreshes the positions that the click handlers capture.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderList;
import com.lt.myapplication.R;

import java.util.List;

public class RepairListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Object> mData;

    public RepairListAdapter(Context context, List<Object> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_repairlist, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        // onCreateViewHolder only ever builds MyViewHolder, so this check passes for each row this
        // adapter creates.
        if (holder1 instanceof MyViewHolder) {
            MaintainOrderList.InfoBean.ListBean m1List = (MaintainOrderList.InfoBean.ListBean) mData.get(position);
            MyViewHolder holder = ((MyViewHolder) holder1);
            holder.tv_device_code.setText(m1List.getMachineCode());
            holder.tv_device_wxCode.setText(m1List.getMaintainCode());
            holder.tv_device_moneyPay.setText(m1List.getCreateTime());
            holder.tv_device_birthday.setText(m1List.getUpdateTime());

            // The delete view reports action 1 and the change view reports action 3, both with the
            // position captured when this row was bound. The listener must be set before the first
            // tap.
            holder.tv_good_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 1);
                }
            });
            holder.tv_good_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, position, 3);
                }
            });

        }
    }

    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<Object> datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    /**
     * List.remove(Object) drops the first element equal to data and does nothing if none matches.
     * The full notify then rebinds the remaining rows, so their captured positions shift down to
     * match.
     */
    public void delDate(Object data) {
        mData.remove(data);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_device_code;
        TextView tv_device_wxCode;
        TextView tv_device_moneyPay;
        TextView tv_device_birthday;

        TextView tv_good_change;
        TextView tv_good_del;


        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_wxCode = itemView.findViewById(R.id.tv_device_wxCode);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);

            tv_good_change = itemView.findViewById(R.id.tv_good_change);
            tv_good_del = itemView.findViewById(R.id.tv_good_del);
        }
    }

    public interface OnItemClickListerner {
        void onClick(View view, int position, int type);
    }

    OnItemClickListerner itemClickListerner;

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

}
