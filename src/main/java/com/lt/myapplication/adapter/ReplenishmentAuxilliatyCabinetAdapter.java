/*
 * Shows one row per lane, where each lane is a list of trays drawn in a horizontal nested list by
 * ReplenishmentAuxilliatyCabinetItemAdapter. A tap on a tray inside a lane is forwarded to the
 * outer listener together with the lane's position. A holder can also collapse its own row to zero
 * size through setVisibility.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.bean.AuxiliaryCabinetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 辅货柜
 */
public class ReplenishmentAuxilliatyCabinetAdapter extends RecyclerView.Adapter<ReplenishmentAuxilliatyCabinetAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The outer index is the lane and the inner list holds its trays. The outer position becomes
     * both the lane label and the click position.
     */
    private ArrayList<List<AuxiliaryCabinetBean.DataBean>> mData;

    public ReplenishmentAuxilliatyCabinetAdapter(Context context, ArrayList<List<AuxiliaryCabinetBean.DataBean>> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cargo_way, parent, false));
        return myViewHolder;
    }

    /**
     * Overwritten on every bind, so it holds only the adapter of the most recently bound lane, not
     * one per row.
     */
    private ReplenishmentAuxilliatyCabinetItemAdapter chooseShelfPicAdapter;

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The label appends position + 1 to the mode1_shelf string, so the first lane is numbered
        // 1 and the fifth is numbered 5.
        List<AuxiliaryCabinetBean.DataBean> goodsList = mData.get(position); //这里是拖盘集合

        //"货道"
        holder.tv_cargo_num.setText(mContext.getString(R.string.mode1_shelf) + (position + 1));

        //拖盘
        chooseShelfPicAdapter = new ReplenishmentAuxilliatyCabinetItemAdapter(mContext, goodsList);
        // The lambda captures this lane's position, so a tray tap reaches itemClickListerner as
        // (view, lane position, tray). That listener is read at tap time and must be set before
        // any tap.
        chooseShelfPicAdapter.SetOnclickLister((v, mapListBean) -> itemClickListerner.onClick(v, position, mapListBean));
        holder.rv_goodShelfList.setAdapter(chooseShelfPicAdapter);
        chooseShelfPicAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public ArrayList<List<AuxiliaryCabinetBean.DataBean>> getDate() {
        return mData;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rv_goodShelfList;
        RelativeLayout rl_item;
        TextView tv_cargo_num;


        public MyViewHolder(View itemView) {
            super(itemView);
            rv_goodShelfList = itemView.findViewById(R.id.rv_goodShelfList);
            rl_item = itemView.findViewById(R.id.rl_item);

            tv_cargo_num = itemView.findViewById(R.id.tv_cargo_num);

            //拖盘横向布局
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            // Auto-measure lets the nested list size itself to its trays inside the wrapping row.
            // The layout manager is made once per holder here, not on each bind.
            layoutManager.setAutoMeasureEnabled(true);
            rv_goodShelfList.setLayoutManager(layoutManager);
        }

        /**
         * Hiding sets GONE and also zeroes width and height, so the row leaves no gap in the list.
         * Showing restores a WRAP_CONTENT height and a MATCH_PARENT width, and setLayoutParams at
         * the end applies either change.
         */
        public void setVisibility(boolean isVisible) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
    }

    public interface OnItemClickListerner {
        void onClick(View view, int position, AuxiliaryCabinetBean.DataBean mapListBean);
    }

    OnItemClickListerner itemClickListerner;

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

}
