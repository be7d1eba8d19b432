/*
 * Shows a list of AccountRuleList entries, one row per entry with its name and creation time, and
 * reports taps on three per-row buttons to one MyClickListener. The host builds the adapter with
 * an initial list, registers the listener with setMyClickListener, and swaps data through update,
 * after which every visible row is rebound. The list is shared: getData hands out the same object
 * the adapter reads from.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.http.retrofit.jsonBean.AccountRuleList;
import com.lt.myapplication.R;

import java.util.List;

public class Main9SettingAdapter extends RecyclerView.Adapter<Main9SettingAdapter.MyViewHolder> {

    /**
     * Backing list read by position in onBindViewHolder and in each click handler; its size is the
     * row count.
     */
    private List<AccountRuleList.InfoBean.ListBean> mData;
    private Context mContext;
    MyClickListener listener;

    public Main9SettingAdapter(Context context, List<AccountRuleList.InfoBean.ListBean> lists) {
        mContext = context;
        mData = lists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main9_setting, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        myViewHolder.tvDeviceCode.setText(mData.get(position).getName());//角色名称
        myViewHolder.tvDeviceMode.setText(mData.get(position).getCreateTime());//编辑时间
        myViewHolder.tvMachineState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type codes tell the buttons apart for the listener: 1 for tvMachineState, 2 for
                // tvTerminalOperation, 3 for tvModify. The entry passed is read from mData at tap
                // time. The listener must be set before any tap, since it is called directly.
                listener.onClick(v, position, 1, mData.get(position));
            }
        });
        myViewHolder.tvTerminalOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, 2, mData.get(position));
            }
        });
        myViewHolder.tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, 3, mData.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<AccountRuleList.InfoBean.ListBean> data) {
        // A null list is ignored and the current rows stay; any other list replaces the reference,
        // without copying, and redraws every row.
        if (data != null) {
            mData = data;
            this.notifyDataSetChanged();
        }
    }

    public void setMyClickListener(MyClickListener listener){
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.rl_stage)
        RelativeLayout rlStage;
        @BindView(R.id.tv_device_mode)
        TextView tvDeviceMode;
        @BindView(R.id.tv_machine_state)
        TextView tvMachineState;
        @BindView(R.id.tv_terminal_operation)
        TextView tvTerminalOperation;
        @BindView(R.id.tv_modify)
        TextView tvModify;
        @BindView(R.id.li_button)
        LinearLayout liButton;
        @BindView(R.id.rl_tv3)
        RelativeLayout rlTv3;
        @BindView(R.id.rl_1)
        RelativeLayout rl1;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    public interface MyClickListener {
        void onClick(View view, int position, int type, AccountRuleList.InfoBean.ListBean bean);
    }

    public List<AccountRuleList.InfoBean.ListBean> getData(){
        return mData;
    }
}
