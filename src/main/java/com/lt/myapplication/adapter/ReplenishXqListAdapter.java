/*
 * Shows restocking dispatch records, one item_replenishment_xf row per element, with five text
 * fields filled at bind time. The type passed to the constructor decides, only when each holder is
 * created, whether the machine and user columns and the views tv_4 and tv_5 are made visible.
 * update skips null lists, and getData returns the live list.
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
import com.lt.myapplication.json_bean.RepleshXqListBean;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

public class ReplenishXqListAdapter extends RecyclerView.Adapter<ReplenishXqListAdapter.MyViewHolder> {

    private Context mContext;
    private List<RepleshXqListBean.InfoBean.ListBean> mData;
    /**
     * Read by each MyViewHolder constructor. A value of 1 reveals the extra columns, and any other
     * value leaves their visibility as the layout sets it. Changing the field later affects only
     * holders created afterwards.
     */
    int type;

    public ReplenishXqListAdapter(Context context, List<RepleshXqListBean.InfoBean.ListBean> data, int type) {
        mContext = context;
        mData = data;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_replenishment_xf, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_c1.setText(Utils.isNotNull(mData.get(position).getName()));//补货批次
        // Concatenating with an empty string turns the count into a String, so setText receives
        // text whatever type the getter returns.
        holder.tv_c2.setText(mData.get(position).getNum() + "");//补货数量
        holder.tv_c3.setText(Utils.isNotNull(mData.get(position).getGmt_create()));//下发时间

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // These two fields are filled for every row regardless of type; type only controls whether
        // they can be seen.
        holder.tv_c4.setText(Utils.isNotNull(mData.get(position).getMachine_code()));//补货机器
        holder.tv_c5.setText(Utils.isNotNull(mData.get(position).getUsername()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null argument leaves the current list in place; otherwise the reference is swapped and all
     * rows rebind.
     */
    public void update(List<RepleshXqListBean.InfoBean.ListBean> datas) {
        if (datas != null) {
            mData = datas;
            notifyDataSetChanged();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_c1;
        TextView tv_c2;
        TextView tv_c3;//下发时间
        TextView tv_c4;//补货机器
        TextView tv_c5;
        TextView tv_4;
        TextView tv_5;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_c1 = itemView.findViewById(R.id.tv_c1);
            tv_c2 = itemView.findViewById(R.id.tv_c2);
            tv_c3 = itemView.findViewById(R.id.tv_c3);
            tv_c4 = itemView.findViewById(R.id.tv_c4);
            tv_c5 = itemView.findViewById(R.id.tv_c5);
            tv_4 = itemView.findViewById(R.id.tv_4);
            tv_5 = itemView.findViewById(R.id.tv_5);
            // MyViewHolder is an inner class, so it reads the adapter's type here. The check runs
            // once per holder, not on every bind.
            if (type == 1) {
                tv_c4.setVisibility(View.VISIBLE);
                tv_c5.setVisibility(View.VISIBLE);

                tv_4.setVisibility(View.VISIBLE);
                tv_5.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface MyClickListener {
        void onClick(View view, int position, UserAccListBean.InfoBean.ListBean data, int type);
    }

    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public List<RepleshXqListBean.InfoBean.ListBean> getData() {
        return mData;
    }
}
