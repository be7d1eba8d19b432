/*
 * Shows list entries from ShouldaddListBean in one of two row layouts, chosen by the type string
 * fixed at construction. When type is "1" or "2" a row shows name and supply; any other value
 * shows goods name, taste name and supply. onCreateViewHolder, the MyViewHolder constructor and
 * onBindViewHolder each repeat the same type test and must agree, because only the views for the
 * chosen layout are looked up. update swaps in a new list and redraws every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.ShouldaddListBean;

import java.util.List;

public class ShouldAddListAdapter extends RecyclerView.Adapter<ShouldAddListAdapter.MyViewHolder> {
    private List<ShouldaddListBean.InfoBean.ListBean> mData;

    /**
     * Compared with "1".equals(type), so a null type falls to the second layout without throwing.
     */
    String type;

    private Context mContext;
    OnItemClickListerner itemClickListerner;


    public ShouldAddListAdapter(Context context, List<ShouldaddListBean.InfoBean.ListBean> list, String type) {
        mContext = context;
        mData = list;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder;
        if ("1".equals(type) || "2".equals(type)) {
            // 调用LayoutInflater渲染view
            holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shouldaddlist, parent, false));
        } else {
            // 调用LayoutInflater渲染view
            holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shouldaddlist2, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        if ("1".equals(type) || "2".equals(type)) {
            myViewHolder.tv_add_name.setText(mData.get(position).getName());
            // Prefixing "" makes the supply value a String, so setText shows it as text instead of
            // treating an int as a resource id.
            myViewHolder.tv_add_num.setText("" + mData.get(position).getSupply());

        } else {
            // In this branch tv_add_num was never looked up, so only tv_add_name, tv_add_kw and
            // tv_add_add may be used.
            myViewHolder.tv_add_name.setText(mData.get(position).getGoods_name());
            myViewHolder.tv_add_kw.setText(mData.get(position).getTaste_name());
            myViewHolder.tv_add_add.setText(mData.get(position).getSupply() + "");
        }
    }

    public List<ShouldaddListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference itself, not its contents, then redraws all rows.
     */
    public void update(List<ShouldaddListBean.InfoBean.ListBean> ld) {
        mData = ld;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_add_name, tv_add_kw, tv_add_add, tv_add_num;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Must mirror the layout choice in onCreateViewHolder, since each layout has only its
            // own set of ids.
            if ("1".equals(type) || "2".equals(type)) {
                tv_add_num = itemView.findViewById(R.id.tv_add_num);
                tv_add_name = itemView.findViewById(R.id.tv_add_name);
            } else {
                tv_add_name = itemView.findViewById(R.id.tv_add_name);
                tv_add_kw = itemView.findViewById(R.id.tv_add_kw);
                tv_add_add = itemView.findViewById(R.id.tv_add_add);
            }

        }
    }

    public interface OnItemClickListerner {
        void onClick(View view, int position);
    }

}
