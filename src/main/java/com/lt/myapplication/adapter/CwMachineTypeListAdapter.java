/*
 * Lets the user edit a fee for each machine model and builds a text payload from the edited ones.
 * Each bind gives the row's EditText a new TextWatcher, which writes parsed fees into the bean at
 * that position and marks the bean changed. getEditionJson later scans those marks. The watcher is
 * kept on the holder so the next bind can remove it first.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.Utils.http.retrofit.jsonBean.MachineEditionList;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.List;

public class CwMachineTypeListAdapter extends RecyclerView.Adapter<CwMachineTypeListAdapter.MyViewHolder> {

    private Context mContext;
    private List<MachineEditionList.InfoBean.ListBean> mData;

    public CwMachineTypeListAdapter(Context mContext, List<MachineEditionList.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new CwMachineTypeListAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cw_machine_edit, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {

        myViewHolder.tv_type.setText(DeviceUtils.getDevice(mData.get(position).getMachineEdition()));//机型
        // drop the watcher of the previously bound item so it doesn't see this item's text
        if (myViewHolder.priceWatcher != null) {
            myViewHolder.et_price.removeTextChangedListener(myViewHolder.priceWatcher);
        }
        // The text is set before the new watcher is attached, so filling the field does not mark
        // the item changed. The fee shows in Double form, so 12 appears as "12.0".
        myViewHolder.et_price.setText("" + mData.get(position).getFee());//价格
        myViewHolder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparsable text leaves the previous fee in place, yet the item is still
                // marked changed below.
                if (s.toString().length() > 0) {
                    try {
                        mData.get(position).setFee(Double.parseDouble(s.toString()));
                    } catch (Exception e) {

                    }
                }
                mData.get(position).setChange(true);
            }
        };
        myViewHolder.et_price.addTextChangedListener(myViewHolder.priceWatcher);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_type;//机型
        EditText et_price;//价格
        /**
         * The watcher attached by the last bind; null before the first bind.
         */
        TextWatcher priceWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            et_price = (EditText) itemView.findViewById(R.id.et_price);
        }
    }

    public interface MyClickListener {
        void onClick(View v, int position, int type, MachineParamMaintainBean.InfoBean.ListBean bean);
    }


    public List<MachineEditionList.InfoBean.ListBean> getData() {
        return mData;
    }

    public String getEditionJson() {
        String json = "";
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isChange()) {
                // Each changed item adds one object with its fee quoted as a string, followed by
                // "&&&". Two changed items give {...}&&&{...}&&&, and when no item changed the
                // result is an empty string.
                json = json + "{\"machineEdition\":\"" + mData.get(i).getMachineEdition() + "\",";
                json = json + "\"machineType\":\"" + mData.get(i).getMachineType() + "\",";
                json = json + "\"fee\":\"" + mData.get(i).getFee() + "\"}&&&";
            }
        }
        return json;
    }
}
