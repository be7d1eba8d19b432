/*
 * Lists history entries by id, each with two buttons whose labels depend on class1, which is fixed
 * at construction. With class1 1 the buttons are labeled device1_menu1 and yl_fzMy; with any other
 * value they are labeled yl_userList and device1_menu1. Both buttons report to one MyClickListener
 * with type1 1 or 2 and the entry. The caller therefore reads a type's meaning from the same
 * class1 it passed in.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.HistoryRuleList;
import com.lt.myapplication.R;

import java.util.List;

/**
 * History entries of a split-account rule. Two buttons per row report type 1 and 2 with the
 * entry; with class1 1 they read "machines" and "sub-accounts", otherwise "users" and "machines".
 */
public class Main9HistoryAdapter extends RecyclerView.Adapter<Main9HistoryAdapter.MyViewHolder> {
    private Context mContext;
    private List<HistoryRuleList.InfoBean.ListBean> mData;
    /**
     * Set once in the constructor; update changes the list but not the labels.
     */
    private int class1;
    MyClickListener listener;

    public Main9HistoryAdapter(Context context, List<HistoryRuleList.InfoBean.ListBean> mData, int class1) {
        this.mContext = context;
        this.mData = mData;
        this.class1 = class1;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main9_history, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final HistoryRuleList.InfoBean.ListBean bean = mData.get(position);
        // Converted to text first because TextView.setText with an int argument looks up a string
        // resource instead of showing the number.
        holder.tv_rule_id.setText(String.valueOf(bean.getId()));
        // Here setText does receive resource ids, so the label comes from the string resources.
        holder.tv_button1.setText(class1 == 1 ? R.string.device1_menu1 : R.string.yl_userList);
        holder.tv_button2.setText(class1 == 1 ? R.string.yl_fzMy : R.string.device1_menu1);
        // Button 1 always reports type1 1 and button 2 type1 2, whatever their labels say.
        holder.tv_button1.setOnClickListener(v -> listener.onClick(v, 1, bean));
        holder.tv_button2.setOnClickListener(v -> listener.onClick(v, 2, bean));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<HistoryRuleList.InfoBean.ListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public interface MyClickListener {
        void onClick(View v, int type1, HistoryRuleList.InfoBean.ListBean bean);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_rule_id, tv_button1, tv_button2;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_rule_id = itemView.findViewById(R.id.tv_rule_id);
            tv_button1 = itemView.findViewById(R.id.tv_button1);
            tv_button2 = itemView.findViewById(R.id.tv_button2);
        }
    }
}
