/*
 * Lists machine status entries, each a description with either a text value or a status icon,
 * chosen per entry by its is_text flag. Rows are bound from the list held in mData, and update
 * either refills that list in place or appends a page, notifying only the changed ranges. getData
 * returns the same list the adapter binds from.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AdvertListBean;
import com.lt.myapplication.json_bean.MachineStateBean;

import java.util.List;

public class MachineStateAdapter extends RecyclerView.Adapter<MachineStateAdapter.MyViewHolder> {

    private Context mContext;
    private List<MachineStateBean.InfoBean> mData;

    public MachineStateAdapter(Context context, List<MachineStateBean.InfoBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_machine_state, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // is_text equal to 1 shows the value as text and hides the icon; any other value shows the
        // icon instead.
        if (mData.get(position).getIs_text() == 1) {
            holder.iv_state.setVisibility(View.GONE);
            holder.tv_value.setVisibility(View.VISIBLE);
            holder.tv_value.setText(mData.get(position).getValue());
            holder.tv_dec.setText(mData.get(position).getText());
        } else {
            holder.iv_state.setVisibility(View.VISIBLE);
            // equals is called on the literal, so a null value does not throw: "1" picks the error
            // icon and anything else, null included, the normal one.
            if ("1".equals(mData.get(position).getValue())) {
                holder.iv_state.setImageResource(R.mipmap.stage_error);
            } else {
                holder.iv_state.setImageResource(R.mipmap.stage_yes);
            }
            holder.tv_value.setVisibility(View.GONE);
            // The value is still written into the hidden text view, so that view never keeps the
            // text of a previous row.
            holder.tv_value.setText(mData.get(position).getValue());
            holder.tv_dec.setText(mData.get(position).getText());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_dec;
        TextView tv_value;
        ImageView iv_state;

        public MyViewHolder(View view) {
            super(view);
            tv_dec = view.findViewById(R.id.tv_dec);
            tv_value = view.findViewById(R.id.tv_value);
            iv_state = view.findViewById(R.id.iv_state);
        }
    }

    /**
     * mData is the constructor's list, so clear and addAll change it for the caller too. A refresh
     * from 8 rows to 3 notifies a removal of 0..8 and then an insertion of 0..3; appending 3 to 8
     * notifies an insertion of 3 starting at 8. A null list changes nothing.
     */
    public void update(List<MachineStateBean.InfoBean> data, boolean isRefresh) {
        if (data != null) {
            if (isRefresh) {
                int oldSize = mData.size();
                mData.clear();
                notifyItemRangeRemoved(0, oldSize);
                mData.addAll(data);
                notifyItemRangeInserted(0, mData.size());
            } else {
                int oldSize = mData.size();
                mData.addAll(data);
                notifyItemRangeInserted(oldSize, data.size());
            }
        }
    }

    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public List<MachineStateBean.InfoBean> getData() {
        return mData;
    }

    public interface MyClickListener {
        void onClick(View view, int position, int flag, AdvertListBean.InfoBean.ListBean inforBean);
    }
}
