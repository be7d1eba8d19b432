/*
 * Lets the user pick several people from a list. Each row shows a username and a check icon that
 * reflects a flag stored per position in a SparseBooleanArray, and shows a remark only when the
 * role is "2". Tapping a row flips its flag and redraws only that row; getSelectedItem walks the
 * data and collects the items whose positions are flagged. Selection is keyed by index, not by
 * item, so after update the old flags apply to whatever items now sit at those positions.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.bean.SaleZdInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SaleZdInfoAdapter extends RecyclerView.Adapter<SaleZdInfoAdapter.MyViewHolder> {
    private Context mContext;
    private List<SaleZdInfoBean.InfoBean.ListBean> mData;
    OnItemClickListener itemClickListener;
    /**
     * SparseBooleanArray.get returns false for a key that was never set, so every position starts
     * unchecked.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public SaleZdInfoAdapter(Context mContext, List<SaleZdInfoBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_salezdinfo, parent, false));
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The icon is set on every bind because holders are recycled and would otherwise keep
        // another row's state.
        if (isItemChecked(position)) {
            holder.iv_choose.setImageResource(R.mipmap.good_yes);
        } else {
            holder.iv_choose.setImageResource(R.mipmap.good_no);
        }
        holder.tv_name.setText(mData.get(position).getUsername());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag for this position; notifyItemChanged rebinds just this row, which
                // redraws its icon.
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                } else {
                    setItemChecked(position, true);
                }
                notifyItemChanged(position);
            }
        });
        // Calling equals on the literal "2" gives false, rather than throwing, when the role is
        // null.
        if ("2".equals(mData.get(position).getRole())) {
            holder.tv_remake.setVisibility(View.VISIBLE);
            holder.tv_remake.setText(mData.get(position).getRemark());
        } else {
            holder.tv_remake.setVisibility(View.GONE);
        }
    }

    public List<SaleZdInfoBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // 获取不同的数据
    public void update(List<SaleZdInfoBean.InfoBean.ListBean> tea1) {
        this.mData = tea1;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_remake;
        ImageView iv_choose;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_remake = itemView.findViewById(R.id.tv_remake);
            iv_choose = itemView.findViewById(R.id.iv_choose);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, SaleZdInfoBean.InfoBean.ListBean listBean, int position);
    }

    private void setItemChecked(int position, boolean isChecked) {
        // Unchecking stores false rather than deleting the key, so the array can grow, but a false
        // entry reads the same as a missing one.
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Walks positions 0 to size-1 in list order. Example: with three items and flags {0: true, 1:
     * false, 2: true}, it returns items 0 and 2; flags at or past mData.size() are ignored.
     */
    public ArrayList<SaleZdInfoBean.InfoBean.ListBean> getSelectedItem() {
        ArrayList<SaleZdInfoBean.InfoBean.ListBean> selectedItem = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                selectedItem.add(mData.get(i));
            }
        }
        return selectedItem;
    }
}
