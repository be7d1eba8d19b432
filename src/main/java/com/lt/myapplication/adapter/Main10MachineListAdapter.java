/*
 * Shows machine entries in a RecyclerView, one item_main9machine_list row per element of mData.
 * The type given to the constructor is read when each row holder is built, and it decides whether
 * the divider, state view and money fields show. onBindViewHolder then writes the machine code,
 * and it writes the total money only when type is 1. Tapping the state view passes the view, the
 * position and the element to the listener set through setMyClickListener. update swaps in a new
 * list and redraws every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.myapplication.R;

import java.util.List;

public class Main10MachineListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<YlMachinList.InfoBean.ListBean>  mData;
    /**
     * type must be given here because each row holder reads it once in its constructor, so it
     * fixes the look of every row this adapter creates.
     */
    public Main10MachineListAdapter(Context mContext,  List<YlMachinList.InfoBean.ListBean> mData, int type) {
        this.mContext = mContext;
        this.mData=mData;
        this.type = type;
    }
    MyClickListener listener;
    public interface MyClickListener{
        void onClick(View view, int postion, YlMachinList.InfoBean.ListBean bean);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main9machine_list,viewGroup,false));
    }
    String isAccount = "1";
    int type; // decides which views of the item are shown
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int position) {
        if(myViewHolder instanceof  MyViewHolder){
            // Only type 1 writes the total money; for other types tvDeviceMoney is left as
            // inflated.
            if(type == 1){ //总金额
                ((MyViewHolder) myViewHolder).tvDeviceMoney.setText(mData.get(position).getTotalMoney()+"");
            }

            ((MyViewHolder) myViewHolder).tvDeviceCode.setText(mData.get(position).getMachineCode());
            ((MyViewHolder) myViewHolder).tvMachineState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is read at tap time, so setMyClickListener must have been called
                    // before the user taps.
                    listener.onClick(v,position,mData.get(position));
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_device_code)  TextView tvDeviceCode; //设备号
        @BindView(R.id.v_1)  View v1; //分割线
        @BindView(R.id.tv_machine_state)  TextView tvMachineState;
        @BindView(R.id.tv_2)  TextView tv2;
        @BindView(R.id.tv_device_money)  TextView tvDeviceMoney;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(MyViewHolder.this,itemView);
            // Types 0 and 3 hide the divider and the state view alike; tv2 and tvDeviceMoney keep
            // their layout visibility.
            if(type == 0){
                v1.setVisibility(View.GONE);
                tvMachineState.setVisibility(View.GONE);
            }else if(type == 3){
                v1.setVisibility(View.GONE);
                tvMachineState.setVisibility(View.GONE);
            }else{
                v1.setVisibility(View.VISIBLE);
                tvMachineState.setVisibility(View.VISIBLE);
                tvMachineState.setText(mContext.getString(R.string.yl_dd_xq));
                tv2.setVisibility(View.VISIBLE);
                tvDeviceMoney.setVisibility(View.VISIBLE);
            }
        }
    }
    public void  update(List<YlMachinList.InfoBean.ListBean>list,String isAccount){
        this.isAccount = isAccount;
        // Keeps the caller's list itself, not a copy, then redraws all rows.
        mData=list;
        notifyDataSetChanged();
    }
    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }
    public  List<YlMachinList.InfoBean.ListBean> getData() {
        return mData;
    }
}
