/*
 * Shows maintenance detail entries, one item_repairxq row each, with the entry's title and message
 * as two texts. The list is kept by reference: update replaces it and rebinds all rows, getData
 * returns that same list, and getItemCount needs it to be non-null.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.bean.MaintainXqListBean;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

public class RepairListXqAdapter extends RecyclerView.Adapter<RepairListXqAdapter.MyViewHolder> {

    private Context mContext;
    private List<MaintainXqListBean> mData;

    public RepairListXqAdapter(Context context, List<MaintainXqListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_repairxq, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Both texts come from the entry at this position; nothing else in the row changes from
        // one bind to the next.
        holder.tv_account.setText(mData.get(position).getMessage());
        holder.tv_1.setText(mData.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps the reference instead of copying, so later changes the caller makes to datas show up
     * here after the next notify.
     */
    public void update(List<MaintainXqListBean> datas) {
        mData = datas;
        notifyDataSetChanged();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_account;

        TextView tv_1;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_account = itemView.findViewById(R.id.tv_account);
            tv_1 = itemView.findViewById(R.id.tv_1);
        }
    }

    public interface MyClickListener {
        void onClick(View view, int position, UserAccListBean.InfoBean.ListBean data, int type);
    }

    MyClickListener listener;

    /**
     * Only stores the listener; calling it again replaces the earlier one.
     */
    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public List<MaintainXqListBean> getData() {
        return mData;
    }
}
