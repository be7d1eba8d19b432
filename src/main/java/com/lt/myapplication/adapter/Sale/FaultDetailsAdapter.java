/*
 * Shows fault records in a RecyclerView, one item_fault_details row per record: the machine code
 * colored by its OK flag, plus version, production date, remark, operator and fault count. Four
 * buttons in each row report taps to a single listener with a type code from 0 to 3 and the
 * record. update swaps the whole list and redraws, and getData returns the list currently shown.
 */
package com.lt.myapplication.adapter.Sale;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.FaultDetailsBean;

import java.util.List;

public class FaultDetailsAdapter extends RecyclerView.Adapter<FaultDetailsAdapter.MyViewHolder>  {
    private Context mContext;
    private List<FaultDetailsBean.InfoBean.ListBean> mData;
    int ids;
    public FaultDetailsAdapter(Context mContext, List<FaultDetailsBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attach set to false, so the RecyclerView decides when the
        // row is added.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fault_details, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        Context context = myViewHolder.itemView.getContext();
        FaultDetailsBean.InfoBean.ListBean mBean = mData.get(i);
        myViewHolder.mTvMachineCode.setText(mBean.getMachineCode());
        // An isOk of 0 colors the code red and any other value sets black. The else branch is
        // needed because a recycled view may still be red from an earlier row.
        if(mBean.getIsOk() == 0){
            myViewHolder.mTvMachineCode.setTextColor(Color.RED);
        }else {
            myViewHolder.mTvMachineCode.setTextColor(Color.BLACK);
        }
        myViewHolder.mTvApkVersion.setText(mBean.getAndroidVersion());
        myViewHolder.mTvDeliveryTime.setText(mBean.getProductionDate());
        myViewHolder.mTvRemarks.setText(mBean.getRemark());
        myViewHolder.mTvOperatorNumber.setText(mBean.getOperate());
        // The count is converted to a String because TextView.setText with an int looks up a
        // string resource by that id.
        myViewHolder.mTvNumberFailuresNum.setText(String.valueOf(mBean.getCount()));

        // Type codes: 0 device state, 1 terminal operation, 2 remote operation, 3 fault history,
        // each passed with the bind index i. setMyClickListener must be called before any of these
        // is tapped.
        myViewHolder.mBtDeviceState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,i,0,mBean);
            }
        });

        myViewHolder.mTvTerminalOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,i,1,mBean);
            }
        });
        myViewHolder.mTvRemoteOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,i,2,mBean);
            }
        });
        myViewHolder.mBtHistoryFault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,i,3,mBean);
            }
        });
    }


    /**
     * Every position returns the same value, so all rows share one holder kind and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return -1;
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so after update and notifyDataSetChanged the new list's size is
        // used.
        return mData.size();
    }



    //刷新
    public void update(List<FaultDetailsBean.InfoBean.ListBean> data) {
        // Stores the given list reference as is, so later changes to that list appear on the next
        // redraw.
        this.mData = data;
        notifyDataSetChanged();
    }
    class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_machine_code) TextView mTvMachineCode;
        @BindView(R.id.tv_number_failures_num) TextView mTvNumberFailuresNum;
        @BindView(R.id.bt_device_state) TextView mBtDeviceState;
        @BindView(R.id.bt_history_fault) TextView mBtHistoryFault;
        @BindView(R.id.tv_terminal_operation) TextView mTvTerminalOperation;
        @BindView(R.id.tv_remote_operation) TextView mTvRemoteOperation;
        @BindView(R.id.tv_delivery_time) TextView mTvDeliveryTime;
        @BindView(R.id.tv_operator_number) TextView mTvOperatorNumber;
        @BindView(R.id.tv_remarks) TextView mTvRemarks;
        @BindView(R.id.tv_apk_version) TextView mTvApkVersion;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MyClickListener {
        void onClick(View view, int position, int type, FaultDetailsBean.InfoBean.ListBean item);
    }

    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }


    /**
     * Returns the same list the adapter draws from, so changes to it show on the next redraw.
     */
    public List<FaultDetailsBean.InfoBean.ListBean> getData() {
        return mData;
    }
}
