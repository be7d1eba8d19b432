/*
 * Shows an expandable two-level list: each outer row shows a username and remark and holds a
 * nested RecyclerView filled by a SalePersonAdapter1 built from that row's user list. Tapping a
 * row flips a show flag kept on the data item itself, then refreshes the whole list so
 * onBindViewHolder applies visibility again. The pos given to the constructor is passed unchanged
 * to every nested adapter, which uses it to pick the screen opened when a nested user is tapped.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.SaleAllotOperateBean;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AllotDeviceListBean;

import java.util.List;

public class SalePersonAdapter extends RecyclerView.Adapter<SalePersonAdapter.MyViewHolder> {
    private int type = 0;
    private Context mContext;
    private List<SaleAllotOperateBean.InfoBean.ListBean> mData;
    OnItemClickListener itemClickListener;
    /**
     * Screen code handed to each nested SalePersonAdapter1; this adapter reads it nowhere else.
     */
    private int pos;

    public SalePersonAdapter(Context context, List<SaleAllotOperateBean.InfoBean.ListBean> mDatas, int pos) {
        mContext = context;
        mData = mDatas;
        this.pos = pos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_person, parent, false));
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final SaleAllotOperateBean.InfoBean.ListBean model = mData.get(position);
        holder.tv_name.setText(Utils.isNotNull(model.getUsername()));
        holder.tv_remake.setText(Utils.isNotNull(model.getRemark()));
        // Expansion state lives in the model's show flag, not in the holder, so a recycled holder
        // still gets the right visibility on each bind.
        if (mData.get(position).getShow()) {
            holder.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An open row is closed; a closed row opens only when it has nested users,
                // otherwise a toast is shown and the row stays closed. getUserVoList must not
                // return null here or size() throws.
                if (mData.get(position).getShow()) {
                    mData.get(position).setShow(false);
                } else if (mData.get(position).getUserVoList().size() == 0) {
                    Toast.makeText(mContext, R.string.search_finish1, Toast.LENGTH_SHORT).show();
                } else {
                    mData.get(position).setShow(true);
                }
                // A full refresh rebinds every row, which applies visibility again and rebuilds
                // each nested adapter.
                notifyDataSetChanged();
            }
        });
        // A fresh nested adapter is made on each bind, so the nested list shows the current
        // model's user list even when the holder is recycled from another row.
        SalePersonAdapter1 salePersonAdapter1 = new SalePersonAdapter1(mContext, mData.get(position).getUserVoList(), pos);
        holder.recyclerView.setAdapter(salePersonAdapter1);
    }

    public List<SaleAllotOperateBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // 获取不同的数据
    public void update(List<SaleAllotOperateBean.InfoBean.ListBean> tea1) {
        // Keeps the caller's list reference instead of copying it, so later changes the caller
        // makes to that list show up after the next refresh.
        mData = tea1;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_remake;
        RecyclerView recyclerView;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_1);
            tv_remake = itemView.findViewById(R.id.tv_remake);
            recyclerView = itemView.findViewById(R.id.recycler);
            // Each holder needs its own LinearLayoutManager, because one layout manager can be
            // attached to only one RecyclerView.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, AllotDeviceListBean.InfoBean info, int position);
    }

    public void setType(int type) {
        this.type = type;
    }
}
