/*
 * Shows machines with their code, model, dates and maintenance state, and marks each one as
 * expired or in date. onBindViewHolder fills the row, works out the expiry text by parsing two
 * remark fields with a yyyy-MM-dd format, and sends edit taps to the MyClickListener with type 1.
 * update either replaces the rows or appends a page to the same list object. It sends range
 * notifications, so RecyclerView redraws only the affected rows.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CwMachineListAdapter extends RecyclerView.Adapter<CwMachineListAdapter.MyViewHolder> {

    private Context mContext;
    private List<MachineParamMaintainBean.InfoBean.ListBean> mData;
    private boolean canDo;

    /**
     * Stores the list reference; update later clears and fills that same object, so the caller's
     * list changes with it.
     */
    public CwMachineListAdapter(Context mContext, List<MachineParamMaintainBean.InfoBean.ListBean> mData, boolean canDo) {
        this.mContext = mContext;
        this.mData = mData;
        this.canDo = canDo;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new CwMachineListAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cw_machine_list, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {

        myViewHolder.tv_device_code.setText(Utils.isNotNull(mData.get(position).getMachine_code()));//机型编码
        myViewHolder.tv_device_mode.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));//机型
        myViewHolder.tv_time_factory.setText(Utils.isNotNull(mData.get(position).getProduction_date()));//出厂时间
        myViewHolder.tv_time_due.setText(Utils.isNotNull(mData.get(position).getRemark1()));//到期时间
        myViewHolder.tv_time_over.setText(Utils.isNotNull(mData.get(position).getRemark3()));//过期时间
        // Only values 0 and 1 set the stage text; for any other value a recycled view keeps the
        // text it had before.
        if (mData.get(position).getIs_maintain() == 0) {
            myViewHolder.tv_stage_title.setText(mContext.getString(R.string.sh_stage1));//机型状态
        } else if (mData.get(position).getIs_maintain() == 1) {
            myViewHolder.tv_stage_title.setText(mContext.getString(R.string.sh_stage2));//机型状态
        }

        // A new formatter on each bind; it reads a year-month-day string as midnight in the
        // device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // Both strings must parse. If remark1 is null or does not match the pattern, the
            // exception skips the expiry check and tv_isover keeps its previous text.
            Date d1 = sdf.parse(mData.get(position).getRemark1());
            Date d2 = sdf.parse(mData.get(position).getRemark3());
            long diff = d1.getTime();
            long diff2 = d2.getTime();

            // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day. A remark3 of day D parses to midnight
            // starting D, so the machine counts as in date through all of D and as expired once
            // midnight starting the next day has passed.
            if (diff2 + 24 * 60 * 60 * 1000 < Calendar.getInstance().getTimeInMillis()) {
                myViewHolder.tv_isover.setText(mContext.getString(R.string.device_out));
            } else {
                myViewHolder.tv_isover.setText(mContext.getString(R.string.device_on));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        myViewHolder.bt_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type argument is always 1 here; bt_change is the only view given a click
                // listener.
                listener.onClick(v, position, 1, mData.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<MachineParamMaintainBean.InfoBean.ListBean> datas, boolean isRefresh) {
        // A null list is ignored and nothing is notified.
        if (datas != null) {
            if (isRefresh) {
                // Refresh clears the same list object, reports the old rows removed, then reports
                // every new row inserted from 0; with 20 old rows and 15 new ones that is
                // remove(0, 20) then insert(0, 15).
                int l = mData.size();
                mData.clear();
                notifyItemRangeRemoved(0, l);
                mData.addAll(datas);
                notifyItemRangeInserted(0, mData.size());
            } else {
                // Append puts the new rows after the old ones, so with 20 rows shown and a page of
                // 10 the inserted range is positions 20 to 29.
                int s = mData.size();
                mData.addAll(datas);
                notifyItemRangeInserted(s, datas.size());
            }
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_device_code;//机型编码
        TextView tv_device_mode;//机型

        TextView tv_time_factory;//出厂时间
        TextView tv_time_due;//到期时间
        TextView tv_time_over;//过期时间
        TextView tv_stage_title;//机型状态
        TextView tv_isover;//机型状态
        TextView tv_4;
        TextView bt_change;//修改
        RelativeLayout rl_tv3;
        RelativeLayout rl_tv4;
        RelativeLayout rl_stage;
        View view1;
        View view2;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_device_mode = (TextView) itemView.findViewById(R.id.tv_device_mode);
            tv_time_factory = (TextView) itemView.findViewById(R.id.tv_time_factory);
            tv_time_due = (TextView) itemView.findViewById(R.id.tv_time_due);
            tv_time_over = (TextView) itemView.findViewById(R.id.tv_time_over);
            tv_stage_title = (TextView) itemView.findViewById(R.id.tv_stage_title);
            tv_isover = (TextView) itemView.findViewById(R.id.tv_isover);
            tv_4 = (TextView) itemView.findViewById(R.id.tv_4);
            bt_change = (TextView) itemView.findViewById(R.id.bt_change);
            rl_tv3 = (RelativeLayout) itemView.findViewById(R.id.rl_tv3);
            rl_tv4 = (RelativeLayout) itemView.findViewById(R.id.rl_tv4);
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);
            rl_stage = (RelativeLayout) itemView.findViewById(R.id.rl_stage);
        }
    }

    MyClickListener listener;

    public interface MyClickListener {
        void onClick(View v, int position, int type, MachineParamMaintainBean.InfoBean.ListBean bean);
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public List<MachineParamMaintainBean.InfoBean.ListBean> getData() {
        // Returns the live list that update clears and fills.
        return mData;
    }
}
