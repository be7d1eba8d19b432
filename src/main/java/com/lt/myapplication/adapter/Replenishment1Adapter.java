/*
 * Shows a checkable list of users, with a name and a check icon in each row. Selection is kept in
 * a SparseBooleanArray keyed by row position: onBindViewHolder reads it to pick the icon, a row
 * click toggles it, and getSelectedItem scans it to collect the checked users. update clears the
 * selection whenever it swaps the list, because the keys are positions rather than users.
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
import com.lt.myapplication.json_bean.DetialedUserBean;

import java.util.ArrayList;
import java.util.List;

public class Replenishment1Adapter extends RecyclerView.Adapter<Replenishment1Adapter.MyViewHolder> {

    private Context mContext;
    private List<DetialedUserBean.InfoBean.UserVoListBean> mData;

    public Replenishment1Adapter(Context context, List<DetialedUserBean.InfoBean.UserVoListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_replenishmentmode1, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Reading the selection on each bind keeps the icon correct when a recycled view is reused
        // for another position.
        if (isItemChecked(position)) {
            holder.iv_choose.setImageResource(R.mipmap.good_yes);
        } else {
            holder.iv_choose.setImageResource(R.mipmap.good_no);
        }
        holder.tv_1.setText(mData.get(position).getUsername());
        //条目点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag for the position captured at bind time; tapping row 2 twice, for
                // example, stores true and then false.
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                } else {
                    setItemChecked(position, true);
                }
                //刷新当前条目
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null list is ignored, which keeps both the old data and the current selection.
     */
    public void update(List<DetialedUserBean.InfoBean.UserVoListBean> datas) {
        if (datas != null) {
            mData = datas;
            mSelectedis.clear();
            notifyDataSetChanged();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        ImageView iv_choose;
        TextView tv_1;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_choose = itemView.findViewById(R.id.iv_choose);
            tv_1 = itemView.findViewById(R.id.tv_1);
        }
    }

    public interface MyClickListener {
        void onClick(View view, int position, DetialedUserBean.InfoBean.UserVoListBean data, int type);
    }

    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public List<DetialedUserBean.InfoBean.UserVoListBean> getData() {
        return mData;
    }

    /**
     * Keys that are missing read as false, so positions never tapped count as unchecked.
     * Unchecking a row stores false rather than removing the key.
     */
    SparseBooleanArray mSelectedis = new SparseBooleanArray();

    //存值
    private void setItemChecked(int position, boolean isChecked) {
        mSelectedis.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedis.get(position);
    }


    //获取所有勾选状态为true的条目
    public ArrayList<DetialedUserBean.InfoBean.UserVoListBean> getSelectedItem() {
        ArrayList<DetialedUserBean.InfoBean.UserVoListBean> selectedList = new ArrayList<>();
        // Walks positions 0 to size-1 in order, so the result follows list order, not tap order:
        // tapping rows 3 then 0 gives [item0, item3]. Keys at or above the list size are never
        // read.
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                selectedList.add(mData.get(i));
            }
        }
        return selectedList;
    }
}
