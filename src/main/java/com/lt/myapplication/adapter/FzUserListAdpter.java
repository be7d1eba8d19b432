/*
 * Shows split-account users in a RecyclerView and routes the three per-row buttons to one
 * MyClickListener, told apart by type 1, 2 or 3 together with the row's bean. After acting on a
 * user, the caller refreshes one row with the bean overload of updata, drops it with deletData, or
 * reloads everything with the list overload. The single-row methods find the row with indexOf, so
 * they depend on the bean's equals matching an entry in the current list.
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
import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;
import com.lt.myapplication.R;

import java.util.List;

/**
 * Split-account users: name, role, mid and tid. The row's buttons report type 1 (edit mid),
 * 2 (edit tid) and 3 (delete) with the row's user.
 */
public class FzUserListAdpter extends RecyclerView.Adapter<FzUserListAdpter.MyViewHolder> {
    private Context mContext;
    private List<YlUserListBean.InfoBean.ListBean> mData;
    /**
     * Shared by all rows and read only when a button is tapped, not when a row is bound, so it can
     * be set after binding but before the first tap.
     */
    MyClickListener listener;

    public FzUserListAdpter(List<YlUserListBean.InfoBean.ListBean> mData, Context context) {
        this.mData = mData;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fz_user_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Captured as final so each row's click lambdas hand back the bean this row was bound
        // with.
        final YlUserListBean.InfoBean.ListBean bean = mData.get(position);
        holder.tv_username.setText(Utils.isNotNull(bean.getUsername()));
        holder.tv_role_name.setText(Utils.isNotNull(bean.getRoleName()));
        holder.tv_mid.setText(Utils.isNotNull(bean.getMid()));
        holder.tv_tid.setText(Utils.isNotNull(bean.getTid()));
        holder.tv_edit_mid.setOnClickListener(v -> listener.onClick(v, 1, bean));
        holder.tv_edit_tid.setOnClickListener(v -> listener.onClick(v, 2, bean));
        holder.tv_delete.setOnClickListener(v -> listener.onClick(v, 3, bean));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list with a freshly loaded page.
     */
    public void updata(List<YlUserListBean.InfoBean.ListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * Redraws the row of a user whose mid or tid was changed.
     */
    public void updata(YlUserListBean.InfoBean.ListBean bean) {
        // indexOf compares with the bean's equals; a bean not in the list gives -1 and nothing is
        // redrawn.
        int index = mData.indexOf(bean);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /**
     * Removes a deleted user's row.
     */
    public void deletData(YlUserListBean.InfoBean.ListBean bean) {
        int index = mData.indexOf(bean);
        if (index >= 0) {
            // The entry is removed from the list first, so the counts RecyclerView reads after
            // notifyItemRemoved already agree with it.
            mData.remove(index);
            notifyItemRemoved(index);
            // Rows below the removed one move up a place and are told to rebind; e.g. removing
            // index 2 of 6 leaves 5 rows and rebinds count 5 - 2 = 3, positions 2 through 4.
            notifyItemRangeChanged(index, mData.size() - index);
        }
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    /**
     * type is 1 for the mid edit button, 2 for the tid edit button and 3 for delete.
     */
    public interface MyClickListener {
        void onClick(View view, int type, YlUserListBean.InfoBean.ListBean infoBean);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_username, tv_role_name, tv_mid, tv_tid, tv_edit_mid, tv_edit_tid, tv_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_username = itemView.findViewById(R.id.tv_username);
            tv_role_name = itemView.findViewById(R.id.tv_role_name);
            tv_mid = itemView.findViewById(R.id.tv_mid);
            tv_tid = itemView.findViewById(R.id.tv_tid);
            tv_edit_mid = itemView.findViewById(R.id.tv_edit_mid);
            tv_edit_tid = itemView.findViewById(R.id.tv_edit_tid);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
