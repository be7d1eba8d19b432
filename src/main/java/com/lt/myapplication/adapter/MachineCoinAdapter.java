/*
 * Lists RashRecordListByUserId.InfoBean.ListBean records in a RecyclerView, one item_machine_coin
 * row per record, showing start time, end time, cash amount and a fourth column. The type passed
 * to the constructor picks that column: 1 shows the machine code under the R.string.ad_dev_code
 * label, and any other value shows the user name. Row taps go to MyClickListener with the position
 * and the record. getSelectedItem returns the records whose positions are flagged true in a sparse
 * position-to-flag map.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.http.retrofit.jsonBean.RashRecordListByUserId;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

public class MachineCoinAdapter extends RecyclerView.Adapter<MachineCoinAdapter.MyViewHolder> {
    private Context mContext;
    private List<RashRecordListByUserId.InfoBean.ListBean> mData;
    /**
     * Flags keyed by adapter position; a position that was never stored reads as false.
     */
    SparseBooleanArray mSelectedis = new SparseBooleanArray();
    /**
     * 1 selects the machine-code column; any other value selects the user-name column.
     */
    int type;
    MyClickListener listener;

    public MachineCoinAdapter(Context mContext, List<RashRecordListByUserId.InfoBean.ListBean> mData,int type) {
        this.mContext = mContext;
        this.mData = mData;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_machine_coin, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
        myViewHolder.tvDeviceCode.setText(mData.get(i).getStartTime());
        myViewHolder.tvDeviceAddress.setText(mData.get(i).getOverTime());
        // Prefixing "" means setText always receives a string, whatever type getCashMoney returns.
        myViewHolder.tvDeviceMoneyPay.setText(""+mData.get(i).getCashMoney());
        if (type==1){
            myViewHolder.tvDeviceBirthday.setText(mData.get(i).getMachineCode());
        }else myViewHolder.tvDeviceBirthday.setText(mData.get(i).getUsername());
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the row position in the parameter named type, together with the record;
                // the listener must be set before a row can be tapped.
                listener.onClick(view,i,mData.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<RashRecordListByUserId.InfoBean.ListBean> tea1) {
        // A null list is ignored and the old rows stay on screen.
        if (tea1 != null) {
            mData =tea1;
            notifyDataSetChanged();
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_device_codeT)
        android.widget.TextView tvDeviceCodeT;
        @BindView(R.id.tv_device_code)
        android.widget.TextView tvDeviceCode;
        @BindView(R.id.tv_device_addressT)
        android.widget.TextView tvDeviceAddressT;
        @BindView(R.id.tv_device_address)
        android.widget.TextView tvDeviceAddress;
        @BindView(R.id.tv_device_moneyPayT)
        android.widget.TextView tvDeviceMoneyPayT;
        @BindView(R.id.tv_device_moneyPay)
        android.widget.TextView tvDeviceMoneyPay;
        @BindView(R.id.tv_device_birthdayT)
        android.widget.TextView tvDeviceBirthdayT;
        @BindView(R.id.tv_device_birthday)
        android.widget.TextView tvDeviceBirthday;
        @BindView(R.id.bt_good_make)
        android.widget.TextView btGoodMake;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The label is set once, when the holder is created, since type stays the same for the
            // adapter's life; the holder reads type and mContext from the enclosing adapter.
            if (type==1){
                tvDeviceBirthdayT.setText(mContext.getString(R.string.ad_dev_code));
            }
        }
    }

    public void setMyClickListener(MyClickListener listener){
        this.listener=listener;

    }

    public interface MyClickListener{
        void onClick(View view,int type,RashRecordListByUserId.InfoBean.ListBean bean);

    }

    private void setItemChecked(int position, boolean isChecked) {
        // Keys are positions rather than records, so after update swaps the list a flag applies to
        // whatever record now sits at that position.
        mSelectedis.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for keys that were never put.
        return mSelectedis.get(position);
    }

    public ArrayList<RashRecordListByUserId.InfoBean.ListBean> getSelectedItem() {
        ArrayList<RashRecordListByUserId.InfoBean.ListBean> selectedList = new ArrayList<RashRecordListByUserId.InfoBean.ListBean>();
        // Example: with flags {0: true, 2: true} over four records, this returns records 0 and 2
        // in that order.
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                selectedList.add(mData.get(i));
            }
        }
        return selectedList;
    }

    public List<RashRecordListByUserId.InfoBean.ListBean> getData() {
        return mData;
    }
}
