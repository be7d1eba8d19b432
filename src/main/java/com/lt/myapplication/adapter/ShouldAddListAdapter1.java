/*
 * Lists replenishment goods entries as rows in item_shouldaddlist, each showing a goods name and a
 * value. The list passed in is kept by reference and can be replaced through update, which redraws
 * every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.ReplenishmentList;

import java.util.List;

/**
 * 这里数据绑定适配器
 */
public class ShouldAddListAdapter1 extends RecyclerView.Adapter<ShouldAddListAdapter1.MyViewHolder> {
    private List<ReplenishmentList.InfoBean.ListBean.GoodsMapListBean> mData;
    private Context mContext;
    OnItemClickListerner itemClickListerner;


    /**
     * Keeps the caller's list by reference; the row count always comes from its current size.
     */
    public ShouldAddListAdapter1(Context context, List<ReplenishmentList.InfoBean.ListBean.GoodsMapListBean> list) {
        mContext = context;
        mData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 调用LayoutInflater渲染view
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shouldaddlist, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        myViewHolder.tv_add_name.setText(mData.get(position).getGoodsName());
        // Prefixing "" turns the value into text, so setText does not treat a number as a resource
        // id.
        myViewHolder.tv_add_num.setText("" + mData.get(position).getValue());

    }

    public List<ReplenishmentList.InfoBean.ListBean.GoodsMapListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps in the new list and redraws every row, since positions may no longer match.
     */
    public void update(List<ReplenishmentList.InfoBean.ListBean.GoodsMapListBean> ld) {
        mData = ld;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only tv_add_num and tv_add_name are looked up for this layout; the other two stay null,
         * so binding code must not use them.
         */
        TextView tv_add_name, tv_add_kw, tv_add_add, tv_add_num;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_add_num = itemView.findViewById(R.id.tv_add_num);
            tv_add_name = itemView.findViewById(R.id.tv_add_name);
        }
    }

    public interface OnItemClickListerner {
        void onClick(View view, int position);
    }

}
