/*
 * Lists repair orders in a RecyclerView, with one item_main6repairlist row per
 * RepairingOrderList.InfoBean.ListBean. Each row shows the repairer's user name, or the maintain
 * code when the name is null, next to a matching label. The rest of the row shows the machine code
 * and the create and update times. A tap on tv_machine_state goes to the listener set by
 * setMyClickListener, together with the row's bean.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.http.retrofit.jsonBean.RepairingOrderList;
import com.lt.myapplication.R;

import java.util.List;

public class Main6RepairingAdapter extends RecyclerView.Adapter<Main6RepairingAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Replaced only by update with a non-null list; getItemCount needs it non-null.
     */
    private List<RepairingOrderList.InfoBean.ListBean> mData;

    public Main6RepairingAdapter(Context mContext, List<RepairingOrderList.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main6repairlist, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A null user name selects the code branch: the code goes in tv_device_code and tv_1 gets
        // the sh_wxCode label; otherwise the name and the xs_wxPerson label are shown. Both
        // branches set tv_1, so a recycled row never keeps the other label.
        if (mData.get(position).getUsername() == null) {
            holder.tv_device_code.setText(mData.get(position).getMaintainCode());
            holder.tv_1.setText(StringUtils.getString(R.string.sh_wxCode));

        } else {
            holder.tv_device_code.setText(mData.get(position).getUsername());
            holder.tv_1.setText(StringUtils.getString(R.string.xs_wxPerson));
        }

        holder.tv_device_mode.setText(mData.get(position).getMachineCode());
        holder.tv_device_site.setText(mData.get(position).getCreateTime());
        holder.tv_device_companyCode.setText(mData.get(position).getUpdateTime());
        // Reports flag 1 with the position captured at bind time and the bean read from mData when
        // the tap happens; setMyClickListener must have been called first.
        holder.tv_machine_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, 1, mData.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<RepairingOrderList.InfoBean.ListBean> list) {
        // A null list is ignored and the current rows stay on screen.
        if (list != null) {
            this.mData = list;
            notifyDataSetChanged();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_1;
        TextView tv_over_time;
        TextView tv_device_code;
        TextView tv_device_mode;
        TextView tv_device_site;
        TextView tv_device_companyCode;
        TextView tv_machine_state;


        public MyViewHolder(View itemView) {
            super(itemView);

            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_mode = itemView.findViewById(R.id.tv_device_mode);
            tv_device_site = itemView.findViewById(R.id.tv_device_site);
            tv_device_companyCode = itemView.findViewById(R.id.tv_device_companyCode);
            tv_machine_state = itemView.findViewById(R.id.tv_machine_state);
        }
    }

    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list the adapter draws from.
     */
    public List<RepairingOrderList.InfoBean.ListBean> getData() {
        return mData;
    }

    public interface MyClickListener {
        void onClick(View view, int position, int flag, RepairingOrderList.InfoBean.ListBean bean);
    }
}
