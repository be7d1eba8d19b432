/*
 * Binds users to rows showing the name and the number of test shipments left, with the cwSh_cup
 * string after it. Taps go to MyClickListener with both the position and the user bean. update
 * swaps in a new list and redraws all rows.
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
import com.lt.Utils.http.retrofit.jsonBean.UserListByOperateAndRole;
import com.lt.myapplication.R;

import java.util.List;

/**
 * Users with the number of test cups each may still ship; a tap reports the row.
 */
public class Main1TestCupAdapter extends RecyclerView.Adapter<Main1TestCupAdapter.MyViewHolder> {
    private Context mContext;
    private List<UserListByOperateAndRole.InfoBean.ListBean> mData;
    /**
     * Read when a row is tapped, so it must be set through setMyClickListener before then.
     */
    MyClickListener listener;

    public Main1TestCupAdapter(Context mContext, List<UserListByOperateAndRole.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main1_test_cup, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final UserListByOperateAndRole.InfoBean.ListBean bean = mData.get(position);
        holder.tv_user_name.setText(Utils.isNotNull(bean.getUsername()));
        // The count is joined to the cwSh_cup string by concatenation with nothing between; e.g. a
        // count of 5 reads as 5 followed directly by that string.
        holder.tv_num.setText(bean.getTestShipmentNum() + mContext.getString(R.string.cwSh_cup));
        // Passes both the bound position and the bean so the caller needs no lookup of its own.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<UserListByOperateAndRole.InfoBean.ListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public interface MyClickListener {
        void onClick(View v, int position, UserListByOperateAndRole.InfoBean.ListBean listBean);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_user_name, tv_num;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }
}
