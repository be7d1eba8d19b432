/*
 * Shows one row per machine from a UmsScaleMachineBean list, with code, edition, address, sale
 * count and total money. Tapping a row opens PayScaleInfoActivity2 with that machine's code, the
 * fixed code 12004 and the current date range. The click listener reads overDate and startDate
 * when the tap happens, not when the row is bound. Because of that, calling setStartDate or
 * setOverDate later still applies to rows already on screen, with no rebind needed.
 */
package com.lt.myapplication.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.activity.PayScaleInfoActivity2;
import com.lt.myapplication.bean.UmsScaleMachineBean;

import java.util.List;

public class SalesListNewAdapter2 extends RecyclerView.Adapter<SalesListNewAdapter2.MyViewHolder> {
    private Context mContext;
    private List<UmsScaleMachineBean.InfoBean.ListBean> mData;
    OnItemClickListerner itemClickListerner;

    String role = "";
    String overDate = "";
    String startDate = "";


    public SalesListNewAdapter2(Context mContext, List<UmsScaleMachineBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;

    }



    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single layout serves every row, whatever the view type.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_machine_new2, parent, false));

    }

    @Override
    public int getItemViewType(int position) {


        // Every position reports the same type, so all rows share one pool of recycled holders.
        return -1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        UmsScaleMachineBean.InfoBean.ListBean bean = mData.get(position);
        holder.tv_c1.setText(bean.getMachineCode());
        // The edition is shown as the raw value, unlike SalesListNewAdapter, which maps it through
        // DeviceUtils.getDevice, and getMachineInfo must not be null.
        holder.tv_c2.setText(bean.getMachineInfo().getMachineEdition());
        holder.tv_c3.setText(bean.getMachineInfo().getAddress());
        // The numbers are turned into strings, because setText with an int would treat the value
        // as a resource id.
        holder.tv_sum.setText(bean.getCount() + "");
        holder.tv_money.setText(bean.getTotalMoney() + "");

        // Each bind sets a new listener on the recycled itemView, replacing the one left by an
        // earlier row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PayScaleInfoActivity2.class);
                // The element is looked up again at click time using the position captured at
                // bind, so after update it reads from the new list.
                intent.putExtra("machineCode", mData.get(position).getMachineCode());
                // The fixed value 12004 matches the code SalesListNewAdapter uses for its
                // UmsMechineStatisticBean machine rows.
                intent.putExtra("position", 12004);
                intent.putExtra("overDate", overDate);
                intent.putExtra("startDate", startDate);
                mContext.startActivity(intent);

            }
        });

    }

    public List<UmsScaleMachineBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_c1, tv_c2, tv_c3, tv_sum, tv_money;
        RecyclerView recycler;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_c1 = itemView.findViewById(R.id.tv_c1);
            tv_c2 = itemView.findViewById(R.id.tv_c2);
            tv_c3 = itemView.findViewById(R.id.tv_c3);
            tv_sum = itemView.findViewById(R.id.tv_sum);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    public interface OnItemClickListerner {
        void onClick(View view, int position, int type);
    }

    /**
     * Swapping the list reference and rebinding everything also refreshes the positions captured
     * by the click listeners.
     */
    public void update(List<UmsScaleMachineBean.InfoBean.ListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner listerner) {
        this.itemClickListerner = listerner;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setOverDate(String overDate) {
        this.overDate = overDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
