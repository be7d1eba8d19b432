/*
 * Shows fault entries with their name and count. A tap passes the row index along with the fault's
 * code, name and machine type to MyClickListener. update replaces the list and redraws all rows.
 */
package com.lt.myapplication.adapter.Sale;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.FaultMangementBean;

import java.util.List;

/**
 * Fault reports of the chosen category: fault name and count per row. A tap reports the row, the
 * fault's code (the detail screen's search code), its name and machine type.
 */
public class FaultMangementAdapter extends RecyclerView.Adapter<FaultMangementAdapter.MyViewHolder> {
    private Context mContext;
    private List<FaultMangementBean.InfoBean.ListBean.FaultReportVOListBean> mData;
    MyClickListener listener;

    public FaultMangementAdapter(Context mContext, List<FaultMangementBean.InfoBean.ListBean.FaultReportVOListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fault_mangement, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int i) {
        final FaultMangementBean.InfoBean.ListBean.FaultReportVOListBean bean = mData.get(i);
        holder.tv_fault_name.setText(bean.getName());
        // Converted to text first so setText shows the count rather than treating an int as a
        // string resource id.
        holder.tv_fault_num.setText(String.valueOf(bean.getNum()));
        // Arguments follow the interface's order, so the row index i arrives as the id parameter
        // and the fault code as the position parameter.
        holder.itemView.setOnClickListener(v -> listener.onClick(v, i, bean.getCode(), bean.getName(), bean.getMachineType()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<FaultMangementBean.InfoBean.ListBean.FaultReportVOListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public interface MyClickListener {
        /**
         * By the call above, id carries the row index and position carries the fault code.
         */
        void onClick(View view, int id, int position, String title, String machineType);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_fault_name, tv_fault_num;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_fault_name = itemView.findViewById(R.id.tv_fault_name);
            tv_fault_num = itemView.findViewById(R.id.tv_fault_num);
        }
    }
}
