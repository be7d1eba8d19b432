/*
 * Lists goods-picture entries, each row showing the entry's name, type name, price and activity
 * name, plus an image that Glide loads from a URL built from a stored host, the entry's operator
 * and its url. The mode fixed at construction decides each row's control. In mode 2 a checkbox
 * writes its state into the entry's isSelect field, and getSelectedItem later collects the entries
 * marked 1. In any other mode a close icon reports the row position to the listener registered
 * through SetOnclickLister. The list is held by reference, so update swaps it and redraws every
 * row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.WXGoodPicListBean;

import java.util.ArrayList;
import java.util.List;

public class ChangWXGoodsPicAdapter extends RecyclerView.Adapter<ChangWXGoodsPicAdapter.MyViewHolder> {
    private Context mContext;
    private List<WXGoodPicListBean.InfoBean.ListBean> mData;
    /**
     * Receives the row position when a close icon is tapped; it must be set before any tap in
     * non-selection mode.
     */
    OnItemClickListerner itemClickListerner;
    private int type = -1; // 2 选择，其他 删除

    public ChangWXGoodsPicAdapter(Context mContext, List<WXGoodPicListBean.InfoBean.ListBean> mData, int type) {
        this.mContext = mContext;
        this.mData = mData;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wxgoodspic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        WXGoodPicListBean.InfoBean.ListBean bean = mData.get(position);
        holder.tv_device_code.setText(bean.getName());
        holder.tv_device_moneyPay.setText(bean.getTypename());
        holder.tv_device_birthday.setText("" + bean.getPrice());
        holder.tv_device_activity.setText(bean.getActivityName());
        if (!TextUtils.isEmpty(mData.get(position).getUrl())) {

            // With HOST1 stored as "h/", operator "op" and url "a.jpg", this yields
            // "h/op/goods/a.jpg".
            String url = SPUtils.getInstance().getString("HOST1") +
                    mData.get(position).getOperator() + "/goods/" + mData.get(position).getUrl();

            Glide.with(mContext)
                    .load(url)
                    .placeholder(R.drawable.pic_holder)
                    .into(holder.iv_wx_pic);
        } else {
            // No picture for this row: replace any earlier request on the recycled view.
            Glide.with(mContext)
                    .load((String) null)
                    .placeholder(R.drawable.pic_holder)
                    .into(holder.iv_wx_pic);
        }

        // Rows are recycled, so both branches set visibility and listeners on every bind to clear
        // what the previous mode or row left behind.
        if (type == 2) {
            holder.iv_close.setVisibility(View.GONE);
            holder.cb_check.setVisibility(View.VISIBLE);
            // Only an isSelect of 1 counts as checked; any other value shows unchecked.
            holder.cb_check.setChecked(mData.get(position).getIsSelect() == 1 ? true : false);
            holder.cb_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The checkbox has already toggled itself when this runs, so isChecked reads
                    // the new state.
                    mData.get(position).setIsSelect(holder.cb_check.isChecked() == true ? 1 : 0);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the row body toggles the box by hand, copies the state into the
                    // entry, then rebinds the row from that entry.
                    holder.cb_check.setChecked(!holder.cb_check.isChecked());
                    mData.get(position).setIsSelect(holder.cb_check.isChecked() == true ? 1 : 0);
                    notifyItemChanged(position);
                }
            });
        } else {
            holder.iv_close.setVisibility(View.VISIBLE);
            holder.cb_check.setVisibility(View.GONE);
            holder.iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured when this row was last bound.
                    itemClickListerner.onClick(position);
                }
            });
        }
    }

    /**
     * Builds a new list in data order from entries whose isSelect is 1; it is empty when nothing
     * is selected.
     */
    public ArrayList<WXGoodPicListBean.InfoBean.ListBean> getSelectedItem() {
        ArrayList<WXGoodPicListBean.InfoBean.ListBean> selectList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getIsSelect() == 1) {
                selectList.add(mData.get(i));
            }
        }
        return selectList;
    }

    /**
     * Returns the live list, so changes made through it show up in the adapter.
     */
    public List<WXGoodPicListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Stores the given list itself rather than a copy and rebinds all rows.
     */
    public void update(List<WXGoodPicListBean.InfoBean.ListBean> tea1) {
        mData = tea1;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code, tv_device_moneyPay, tv_device_birthday, tv_device_activity;
        CheckBox cb_check;
        ImageView iv_wx_pic, iv_close;

        /**
         * Looks up each view once per inflated row so binding does not search the layout again.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
            tv_device_activity = itemView.findViewById(R.id.tv_device_activity);
            cb_check = itemView.findViewById(R.id.cb_check);
            iv_wx_pic = itemView.findViewById(R.id.iv_wx_pic);
            iv_close = itemView.findViewById(R.id.iv_close);
        }
    }

    /**
     * Callback for the close icon, given the tapped row's position.
     */
    public interface OnItemClickListerner {
        void onClick(int position);
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }
}
