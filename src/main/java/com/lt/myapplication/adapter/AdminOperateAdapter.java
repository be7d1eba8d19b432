/*
 * Shows operator records from OperateBean in rows of item_admin_operate, filling seven text
 * columns in each row. update swaps in a whole new list and redraws every row. A click listener
 * can be stored through SetOnclickLister.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.OperateBean;
import com.lt.myapplication.R;

import java.util.List;

public class AdminOperateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<OperateBean.InfoBean.ListBean> mData;
    OnItemClickListener itemClickListener;
    public AdminOperateAdapter(Context context, List<OperateBean.InfoBean.ListBean> data) {
        mContext = context;
        mData = data;
    }

    public interface OnItemClickListener {
        void onClick(View view, int pos,String item);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_operate, parent, false));
    }

    /**
     * 在RecycleView 滚动的时候会多次调用本方法
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only makes MyViewHolder, so this cast check passes for every row.
        if (holder instanceof MyViewHolder) {
            OperateBean.InfoBean.ListBean bean = mData.get(position);
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Columns c1 to c7 hold username, remark, operate, role name, telephone, email and
            // address, in that order.
            myViewHolder.tv_c1.setText(bean.getUsername());
            myViewHolder.tv_c2.setText(bean.getRemark());
            myViewHolder.tv_c3.setText(bean.getOperate());
            myViewHolder.tv_c4.setText(bean.getRoleName());
            myViewHolder.tv_c5.setText(bean.getTelephone());
            myViewHolder.tv_c6.setText(bean.getEmail());
            myViewHolder.tv_c7.setText(bean.getAddress());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Ignores null. Otherwise it keeps the given list by reference, not as a copy, and calls
     * notifyDataSetChanged because the old and new sizes can differ.
     */
    public void update(List<OperateBean.InfoBean.ListBean> list) {
        if (null == list) {
            return;
        }

            mData=list;
            notifyDataSetChanged();
    }





    @Override
    public int getItemViewType(int position) {
        // One view type for all rows, matching the single layout inflated above.
        return 1;

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * tv_1 is looked up here but not set in onBindViewHolder, so it shows whatever the layout
         * gives it.
         */
        TextView tv_1,tv_c1,tv_c2,tv_c3,tv_c4,tv_c5,tv_c6,tv_c7;
        TextView bt_change;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_c1 = itemView.findViewById(R.id.tv_c1);
            tv_c2 = itemView.findViewById(R.id.tv_c2);
            tv_c3 = itemView.findViewById(R.id.tv_c3);
            tv_c4 = itemView.findViewById(R.id.tv_c4);
            tv_c5 = itemView.findViewById(R.id.tv_c5);
            tv_c6 = itemView.findViewById(R.id.tv_c6);
            tv_c7 = itemView.findViewById(R.id.tv_c7);
        }
    }


    public void SetOnclickLister(OnItemClickListener itemClick) {
        this.itemClickListener = itemClick;
    }
}
