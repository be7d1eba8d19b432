/*
 * Lists check orders, one row per MachineCheckBean.InfoBean.ListBean, showing its order number,
 * operator, remark, start time and how many comma-separated machine codes it carries. Each row
 * holds a nested RecyclerView of those codes, and tapping the number area opens or closes it. The
 * open flag lives on the bean itself (getIsShow/setShow), so it survives holder recycling and
 * rebinding. The pass button reports the tap, position and bean to the registered MyClickListener
 * with type 1. update swaps in a new list and redraws every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.MachineCheckBean;
import com.lt.myapplication.R;

import java.util.Arrays;
import java.util.List;

public class Main14MachineCheckAdapter extends RecyclerView.Adapter<Main14MachineCheckAdapter.MyViewHolder> {
    /**
     * Held by reference; getData hands back this same list and update replaces it.
     */
    private List<MachineCheckBean.InfoBean.ListBean> mData;
    private Context mContext;
    String isAccount="0";
    /**
     * Set through setMyClickListener and called from the pass button of each row.
     */
    MyClickListener listener;

    public Main14MachineCheckAdapter(Context mContext, List<MachineCheckBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public Main14MachineCheckAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_machine_check, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvDeviceCode.setText(mData.get(position).getOrderNun());
        holder.tvDeviceAddress.setText(Utils.isNotNull(mData.get(position).getOperate()));
        holder.tvRemark.setText(Utils.isNotNull(mData.get(position).getRemark()));
        // Appending "" always passes a String to setText, so the value is never read as a string
        // resource id.
        holder.tvDeviceSy.setText(Utils.isNotNull(mData.get(position).getStartTimeStr()+""));
        // String.split drops trailing empty parts: "A1,B2,C3" gives 3 codes, "A1,B2," gives 2, and
        // "" gives one empty code, so the count shown below is 1.
        List<String> str=Arrays.asList(mData.get(position).getMachineCode().split(","));
        holder.tvDeviceBirthday.setText(Utils.isNotNull(str.size()+""));
        // A fresh nested adapter per bind keeps a recycled holder from showing the codes of the
        // row it held before.
        Main14MachineCheckAdapter1 mainXjtaskAdapter = new Main14MachineCheckAdapter1(mContext, str);
        holder.rlMachine.setAdapter(mainXjtaskAdapter);
        // Visibility is restored from the bean because a recycled holder may still show the
        // previous row's state.
        holder.rlMachine.setVisibility(mData.get(position).getIsShow() ? View.VISIBLE : View.GONE);
        holder.llNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is switched first and the bean's flag flipped after, so both agree for
                // the next bind; position is the one captured when this row was bound.
                if(mData.get(position).getIsShow()){
                    holder.rlMachine.setVisibility(View.GONE);
                }else{
                    holder.rlMachine.setVisibility(View.VISIBLE);
                }
                mData.get(position).setShow(!mData.get(position).getIsShow());
            }
        });
        holder.btPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 marks the pass button; the listener receives the bean itself, not a copy.
                listener.onClick(v,position,mData.get(position),1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.tv_device_address)
        TextView tvDeviceAddress;
        @BindView(R.id.tv_device_birthday)
        TextView tvDeviceBirthday;
        @BindView(R.id.tv_device_sy)
        TextView tvDeviceSy;
        @BindView(R.id.bt_pass)
        TextView btPass;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.ll_number)
        LinearLayout llNumber;
        @BindView(R.id.ll_button)
        LinearLayout llButton;
        @BindView(R.id.view_line)
        View line;
        @BindView(R.id.rl_machine)
        RecyclerView rlMachine;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder, since a RecyclerView needs a layout manager before it can show
            // items; the adapter swapped in on each bind reuses it.
            rlMachine.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    /**
     * Stores isA and replaces the list by reference, then redraws all rows because no finer change
     * is reported.
     */
    public void update(List<MachineCheckBean.InfoBean.ListBean> datas, String isA) {
        isAccount =isA;
        mData = datas;
        notifyDataSetChanged();
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public List<MachineCheckBean.InfoBean.ListBean> getData() {
        return mData;
    }

    public interface MyClickListener {

        void onClick(View view, int position, MachineCheckBean.InfoBean.ListBean listBean, int type);
    }
}
