/*
 * Shows groups of entries, each outer row carrying a role icon, a title and a nested vertical list
 * of the group's sub-entries rendered by AllotDevicelAdapter1. Each bind builds a new inner
 * adapter from that group's own list, so a recycled row never shows another group's children.
 * update replaces the outer list and redraws every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AllotDeviceListBean;

import java.util.List;

public class AllotDevicelAdapter extends RecyclerView.Adapter<AllotDevicelAdapter.MyViewHolder> {

    private Context mContext;
    private List<AllotDeviceListBean.InfoBean> mData;
    OnItemClickListener itemClickListener;

    public AllotDevicelAdapter(Context mContext, List<AllotDeviceListBean.InfoBean> mData) {
        this.mContext = mContext;
        this.mData = mData;

    }

    @Override
    public AllotDevicelAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AllotDevicelAdapter.MyViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.item_allotdevice,parent,false);

        holder = new AllotDevicelAdapter.MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(AllotDevicelAdapter.MyViewHolder holder,final int position) {
        // Role is an int here. Only 33, 5 and 6 set an icon. For any other value no branch runs,
        // and a recycled holder keeps the icon of the group it showed before.
        switch (mData.get(position).getRole()){
            case 33:
                holder.iv_title.setImageResource(R.mipmap.yj_dl);
                break;
            case 5:
                holder.iv_title.setImageResource(R.mipmap.yj_qx);
                break;
            case 6:
                holder.iv_title.setImageResource(R.mipmap.yj_pt);
                break;
        }
        holder.tv_title.setText(mData.get(position).getText());

        // The inner adapter is recreated per bind rather than updated, tying its contents to
        // exactly this group's list.
        AllotDevicelAdapter1 allotDevicelAdapter1 = new AllotDevicelAdapter1(mContext,mData.get(position).getList());
        holder.rv_name.setAdapter(allotDevicelAdapter1);
    }

    public List<AllotDeviceListBean.InfoBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<AllotDeviceListBean.InfoBean> tea1){
        this.mData = tea1;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void onClick(View view, AllotDeviceListBean.InfoBean tea1, int pos);

    }
    public void SetOnclickLister(AllotDevicelAdapter.OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_title;
        TextView tv_title;
        RecyclerView rv_name;
        public MyViewHolder(View itemView) {
            super(itemView);
            iv_title = itemView.findViewById(R.id.iv_title);
            tv_title = itemView.findViewById(R.id.tv_title);
            rv_name= itemView.findViewById(R.id.rv_name);
            // The layout manager is set once per holder, so binding only needs to attach an
            // adapter. mContext is the outer adapter's field, reachable because this holder is a
            // non-static inner class.
            rv_name.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }
}
