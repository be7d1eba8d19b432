/*
 * Shows money records, one row per bean. Each amount goes into the first amount column when the
 * operation type is "recharge" and into tv_tuikuanT otherwise. Each row also shows the gmt, remark
 * and presentation values and the record's total money. Data is held by reference and replaced
 * through update(), which rebinds every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.VipSaveListBean;

import java.util.List;

public class VipSaveAdapter extends RecyclerView.Adapter<VipSaveAdapter.MyViewHolder> {
    private Context mContext;
    private List<VipSaveListBean.InfoBean.ListBean> mData;
    MyClickListener listener;

    public VipSaveAdapter(Context context, List<VipSaveListBean.InfoBean.ListBean> list) {
        mContext = context;
        mData = list;
    }

    @NonNull
    @Override
    public VipSaveAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VipSaveAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vipsave, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VipSaveAdapter.MyViewHolder myViewHolder, int i) {
        VipSaveListBean.InfoBean.ListBean bean = mData.get(i);
        // Only operType "recharge" fills tv_device_code, and any other value, null included, fills
        // tv_tuikuanT. The unused column is set to empty text because recycled holders would
        // otherwise keep the previous row's amount. Example: a recharge of 50 shows "50" and "",
        // while any other type with 50 shows "" and "50".
        if ("recharge".equals(bean.getOperType())) {
            myViewHolder.tv_device_code.setText("" + mData.get(i).getMoney());
            myViewHolder.tv_tuikuanT.setText("");
        } else {
            myViewHolder.tv_device_code.setText("");
            myViewHolder.tv_tuikuanT.setText("" + mData.get(i).getMoney());
        }

        // The gmt, remark and presentation values are passed through Utils.isNotNull before being
        // displayed.
        myViewHolder.tv_device_moneyPay.setText(Utils.isNotNull(bean.getGmt()));
        myViewHolder.tv_device_birthday.setText(Utils.isNotNull(bean.getRemark()));
        myViewHolder.tv_device_address.setText(Utils.isNotNull(bean.getPresentation()));

        // The total is turned into text by concatenation, so setText receives a string rather than
        // a resource id.
        myViewHolder.tv_shengyuT.setText("" + bean.getTotalMoney());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the reference, not a copy, and rebinds all rows, so the caller's list becomes the
     * adapter's live data.
     */
    public void update(List<VipSaveListBean.InfoBean.ListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void setMyClickListener(VipSaveAdapter.MyClickListener listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code, tv_device_address, tv_shengyuT,tv_tuikuanT, tv_device_moneyPay, tv_device_birthday;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_shengyuT = itemView.findViewById(R.id.tv_shengyuT);
            tv_tuikuanT = itemView.findViewById(R.id.tv_tuikuanT);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);

        }
    }

    public List<VipSaveListBean.InfoBean.ListBean> getData() {
        return mData;
    }

    public interface MyClickListener {
        void onClick(View view, int position, int type);
    }

}
