/*
 * Lists split-account rules by name and rule number, with three buttons per row that all call one
 * MyClickListener with the rule and a number in now. now is 1 for the machine button, 2 for the
 * scale button and 3 for the history button. setListener installs the listener, and upData
 * replaces the list and redraws it.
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
import com.lt.Utils.http.retrofit.jsonBean.AccountRuleListByUserId;
import com.lt.myapplication.R;

import java.util.List;

/**
 * The user's split-account rules: name and rule number. The row's buttons report 1 (machines),
 * 2 (split ratio) and 3 (withdrawal history) with the rule.
 */
public class MySubAccountAdpter extends RecyclerView.Adapter<MySubAccountAdpter.MyViewHolder> {
    private Context mContext;
    private List<AccountRuleListByUserId.InfoBean.ListBean> mData;
    /**
     * Read inside the buttons' lambdas when tapped, so setListener must run before any tap.
     */
    MyClickListener listener;

    public MySubAccountAdpter(List<AccountRuleListByUserId.InfoBean.ListBean> mData, Context context) {
        this.mData = mData;
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_sub_account, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Captured as final so all three buttons report the rule this row was bound with.
        final AccountRuleListByUserId.InfoBean.ListBean bean = mData.get(position);
        holder.tv_name.setText(Utils.isNotNull(bean.getName()));
        holder.tv_rule_no.setText(Utils.isNotNull(bean.getRuleNo()));
        holder.tv_machine.setOnClickListener(v -> listener.onClick(v, bean, 1));
        holder.tv_scale.setOnClickListener(v -> listener.onClick(v, bean, 2));
        holder.tv_history.setOnClickListener(v -> listener.onClick(v, bean, 3));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void upData(List<AccountRuleListByUserId.InfoBean.ListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void setListener(MyClickListener listener) {
        this.listener = listener;
    }

    public interface MyClickListener {
        /**
         * The rule comes before the button number here, and now carries 1, 2 or 3.
         */
        void onClick(View v, AccountRuleListByUserId.InfoBean.ListBean listBean, int now);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_rule_no, tv_machine, tv_scale, tv_history;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_rule_no = itemView.findViewById(R.id.tv_rule_no);
            tv_machine = itemView.findViewById(R.id.tv_machine);
            tv_scale = itemView.findViewById(R.id.tv_scale);
            tv_history = itemView.findViewById(R.id.tv_history);
        }
    }
}
