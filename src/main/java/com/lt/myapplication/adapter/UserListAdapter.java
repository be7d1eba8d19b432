/*
 * Lists users from a list typed as plain objects and shows the account and real name of each. Row
 * taps go to one listener set through SetOnclickLister, together with the tapped position and the
 * type fixed at construction. update replaces the whole list and redraws it, and getmData hands
 * back the live list rather than a copy.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MaterialGetUserList;

import java.util.List;

/**
 * Users with material records: account and real name per row; a tap reports the position and the
 * adapter's type.
 */
public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held as plain objects, but every element must be a MaterialGetUserList.InfoBean, or the cast
     * on bind throws ClassCastException.
     */
    private List<Object> mData;
    /**
     * Fixed at construction and passed back unchanged with every tap.
     */
    private int type;
    OnItemClickListener itemClickListener;

    public UserListAdapter(Context context, List<Object> mData, int type) {
        this.mContext = context;
        this.mData = mData;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        MaterialGetUserList.InfoBean bean = (MaterialGetUserList.InfoBean) mData.get(position);
        holder.tv_username.setText(Utils.isNotNull(bean.getUsername()));
        holder.tv_true_name.setText(Utils.isNotNull(bean.getTrue_name()));
        // The listener must be set before the first tap reaches this handler; the position passed
        // is the one captured when the row was bound.
        holder.itemView.setOnClickListener(v -> itemClickListener.onClick(v, position, type));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<Object> getmData() {
        return mData;
    }

    public void update(List<Object> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, int type);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_username, tv_true_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_username = itemView.findViewById(R.id.tv_username);
            tv_true_name = itemView.findViewById(R.id.tv_true_name);
        }
    }
}
