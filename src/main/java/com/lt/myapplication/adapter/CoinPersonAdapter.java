/*
 * Lists cash users from CashUserListByOperate.InfoBean.Map2Bean.ListBean records by username and
 * reports a tapped row's position and record to a MyClickListener. ButterKnife.bind fills the one
 * text view. update replaces the list, and getData hands out the live list.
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

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.CashUserListByOperate;
import com.lt.myapplication.R;

import java.util.List;

public class CoinPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CashUserListByOperate.InfoBean.Map2Bean.ListBean> mData;

    MyClickListener listener;

    public CoinPersonAdapter(Context context, List<CashUserListByOperate.InfoBean.Map2Bean.ListBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares item_coinmachine with CoinMachineListAdapter, so both adapters rely on a TextView
        // with id tv_device_code in that layout.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coinmachine, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int i) {
        if (holder1 instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) holder1;
            // The username is passed through Utils.isNotNull, and that call's result is what the
            // row shows.
            holder.tvDeviceCode.setText(Utils.isNotNull(mData.get(i).getUsername()));
            // Registered anew on each bind so a recycled row reports its current index. The record
            // is read from mData when the tap occurs, and setMyClickListener must have been called
            // before then.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v, i, mData.get(i));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Rebinds every row from the new list, which is kept by reference rather than copied.
     */
    public void update(List<CashUserListByOperate.InfoBean.Map2Bean.ListBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    public interface MyClickListener {
        void onClick(View view, int position, CashUserListByOperate.InfoBean.Map2Bean.ListBean bean);
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.listener = myClickListener;
    }

    public List<CashUserListByOperate.InfoBean.Map2Bean.ListBean> getData() {
        return mData;
    }
}
