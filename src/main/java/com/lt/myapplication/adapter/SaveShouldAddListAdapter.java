/*
 * Lists supply detail entries in one of two forms chosen by the type string given at construction.
 * For "01", each row uses item_shouldaddlist and shows a name and a supply count. For any other
 * value, including null, each row uses item_shouldaddlist2 and shows a goods name, a taste name
 * and a supply count. The same type check runs in onCreateViewHolder, in the holder constructor
 * and in onBindViewHolder. The layout, the views looked up and the fields written therefore always
 * agree.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.SaveShouldAddListBean;

import java.util.List;

public class SaveShouldAddListAdapter extends RecyclerView.Adapter<SaveShouldAddListAdapter.MyViewHolder> {
    private Context mContext;
    private List<SaveShouldAddListBean.InfoBean.SuppleDetailListBean> mData;
    OnItemClickListerner itemClickListerner;
    /**
     * Fixed at construction, with no setter, so an adapter never mixes the two layouts.
     */
    String type;

    public SaveShouldAddListAdapter(Context context, List<SaveShouldAddListBean.InfoBean.SuppleDetailListBean> mData, String type) {
        this.mContext = context;
        this.mData = mData;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Calling equals on the constant keeps a null type from throwing, and null falls to the
        // second layout.
        if ("01".equals(type)) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shouldaddlist, parent, false));
        }else
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shouldaddlist2, parent, false));
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // This check must mirror the one in the holder constructor, because the views of the other
        // layout are never looked up and stay null.
        if ("01".equals(type)) {
            holder.tv_add_name.setText(mData.get(position).getName());
            // The supply value is turned into a string so setText does not treat it as a resource
            // id.
            holder.tv_add_num.setText(mData.get(position).getSupply()+"");
        }else {
            holder.tv_add_name.setText(mData.get(position).getGoodsName());
            holder.tv_add_kw.setText(mData.get(position).getTasteName());
            // In this layout the supply count goes to tv_add_add, not tv_add_num.
            holder.tv_add_add.setText(mData.get(position).getSupply()+"");
        }

    }

    public List<SaveShouldAddListBean.InfoBean.SuppleDetailListBean> getmData() {
        return mData;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_add_num,tv_add_name,tv_add_kw,tv_add_add;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Only the views that exist in the chosen layout are looked up.
            if ("01".equals(type)) {
                tv_add_num = itemView.findViewById(R.id.tv_add_num);
                tv_add_name = itemView.findViewById(R.id.tv_add_name);
            }else {
                tv_add_name = itemView.findViewById(R.id.tv_add_name);
                tv_add_kw = itemView.findViewById(R.id.tv_add_kw);
                tv_add_add = itemView.findViewById(R.id.tv_add_add);
            }

        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    public interface OnItemClickListerner {
        void onClick(View view, int position);
    }


    /**
     * Swaps the list reference and rebinds all rows, and the existing type still decides the
     * layout.
     */
    public void update(List<SaveShouldAddListBean.InfoBean.SuppleDetailListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner listerner) {
        this.itemClickListerner = listerner;
    }
}
