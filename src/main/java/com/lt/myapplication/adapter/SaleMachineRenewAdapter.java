/*
 * Shows a list of machines with a check box each and keeps the selection inside the beans
 * themselves, so the caller's list objects carry the choice. A tap on the row or on the box flips
 * the bean's flag first and then calls the registered listener. The listener can then read
 * getTotal, isCheck or the selected lists to refresh counters. setMachineCheck sets every flag at
 * once, and update swaps the list. setMyClickListener must be called before the first tap, since
 * both tap handlers call the listener directly.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.SaleAllotMechineBean;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Machines to renew, multiple choice kept in each bean's check flag: code and expiry per row; a
 * tap on the row or its box toggles the flag and is reported.
 */
public class SaleMachineRenewAdapter extends RecyclerView.Adapter<SaleMachineRenewAdapter.MyViewHolder> {
    private Context mContext;
    private List<SaleAllotMechineBean.InfoBean.ListBean> mData;
    /**
     * Set through setMyClickListener; it is told of every toggle after the bean has already
     * changed.
     */
    MyClickListener listener;

    public SaleMachineRenewAdapter(Context context, List<SaleAllotMechineBean.InfoBean.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_renewal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final SaleAllotMechineBean.InfoBean.ListBean bean = mData.get(position);
        holder.tv_expire_date.setText(bean.getRemark1());
        holder.tv_machine_code.setText(bean.getMachine_code());
        // A recycled holder must take its box state from the current bean, or it would keep
        // showing the state of the row it held before.
        holder.cb_check.setChecked(bean.isCheck());
        // A tap on the box has already flipped the box itself, so only the bean needs flipping to
        // match it.
        holder.cb_check.setOnClickListener(view -> {
            bean.setCheck(!bean.isCheck());
            listener.onClick(view, position);
        });
        // A tap elsewhere on the row does not touch the box, so the box is set from the new flag
        // by hand.
        holder.itemView.setOnClickListener(view -> {
            bean.setCheck(!bean.isCheck());
            holder.cb_check.setChecked(bean.isCheck());
            listener.onClick(view, position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<SaleAllotMechineBean.InfoBean.ListBean> data) {
        // A null list is ignored and the old rows stay.
        if (data != null) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Number of checked machines.
     */
    public int getTotal() {
        int total = 0;
        for (SaleAllotMechineBean.InfoBean.ListBean bean : mData) {
            if (bean.isCheck()) {
                total++;
            }
        }
        return total;
    }

    /**
     * True when there are machines and all are checked.
     */
    public boolean isCheck() {
        // An empty list counts as not all checked, so a select-all box stays off when there is
        // nothing to pick.
        if (mData.size() == 0) {
            return false;
        }
        for (SaleAllotMechineBean.InfoBean.ListBean bean : mData) {
            if (!bean.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks or unchecks every machine.
     */
    public void setMachineCheck(boolean isCheck) {
        for (SaleAllotMechineBean.InfoBean.ListBean bean : mData) {
            bean.setCheck(isCheck);
        }
        // Redraws every row so the boxes show the new flags.
        notifyDataSetChanged();
    }

    public int getMachineDataAllListSize() {
        return mData.size();
    }

    public ArrayList<SaleAllotMechineBean.InfoBean.ListBean> getMachineDataAllList() {
        // The new list holds the same bean objects. Reordering or shrinking it leaves the adapter
        // alone, but changing a bean's flag through it changes the adapter's row too.
        return new ArrayList<>(mData);
    }

    /**
     * The checked machines.
     */
    public ArrayList<SaleAllotMechineBean.InfoBean.ListBean> getMachineDataList() {
        ArrayList<SaleAllotMechineBean.InfoBean.ListBean> list = new ArrayList<>();
        for (SaleAllotMechineBean.InfoBean.ListBean bean : mData) {
            if (bean.isCheck()) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Codes of the checked machines joined by commas, e.g. "A,C".
     */
    public String getMachineData() {
        StringBuilder builder = new StringBuilder();
        for (SaleAllotMechineBean.InfoBean.ListBean bean : mData) {
            if (bean.isCheck()) {
                // The comma is written only when something is already in the builder, so there is
                // never a leading or trailing comma; with nothing checked the result is an empty
                // string.
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(bean.getMachine_code());
            }
        }
        return builder.toString();
    }

    public interface MyClickListener {
        void onClick(View view, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_check;
        TextView tv_expire_date;
        TextView tv_machine_code;

        public MyViewHolder(View view) {
            super(view);
            cb_check = view.findViewById(R.id.cb_check);
            tv_expire_date = view.findViewById(R.id.tv_expire_date);
            tv_machine_code = view.findViewById(R.id.tv_machine_code);
        }
    }
}
