/*
 * Shows MachineCrashListBean.InfoBean.ListBean records in a RecyclerView as item_machinecrash
 * rows, each with a name, a value and a modify time. update swaps the backing list and redraws all
 * rows, and getData hands back the list currently shown.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineCrashListBean;

import java.util.List;

public class MachineCrashAdapter extends RecyclerView.Adapter<MachineCrashAdapter.MyViewHolder> {
    private Context mContext;
    private List<MachineCrashListBean.InfoBean.ListBean> mData;

    public MachineCrashAdapter(Context mContext, List<MachineCrashListBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_machinecrash, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
            // String concatenation turns the name into text; a null name would appear as the word
            // "null".
            myViewHolder.tv_device_code.setText(""+mData.get(i).getName());
            myViewHolder.tv_device_address.setText(mData.get(i).getValue());
            myViewHolder.tv_device_moneyPay.setText(Utils.isNotNull(mData.get(i).getGmt_modify()));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<MachineCrashListBean.InfoBean.ListBean> tea1) {
        // Stores the list as given; getItemCount calls mData.size(), so the list passed must not
        // be null.
        mData = tea1;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code;
        TextView tv_device_address;
        TextView tv_device_moneyPay;

        public MyViewHolder(View itemView) {
            // Views are looked up once per holder, and the holder is reused as rows scroll.
            super(itemView);
            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = (TextView) itemView.findViewById(R.id.tv_device_moneyPay);
        }
    }

    MyClickListener listener;
    public void setMyClickListener(MyClickListener listener){
        this.listener=listener;

    }

    public interface MyClickListener{
        void onClick(View view,int type,int p);

    }

    public List<MachineCrashListBean.InfoBean.ListBean> getData() {
        return mData;
    }
}
