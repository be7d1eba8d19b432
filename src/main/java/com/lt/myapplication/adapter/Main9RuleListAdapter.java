/*
 * Displays, read-only, the users that belong to a rule, one row per entry with username, mid, tid,
 * otherPercent and percent. The adapter renders the list it was constructed with, or the one last
 * passed to update. Binding attaches no click handlers.
 */
package com.lt.myapplication.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.AccountUserListByRuleId;
import com.lt.myapplication.R;

import java.util.List;

//规则下的用户列表
public class Main9RuleListAdapter extends RecyclerView.Adapter<Main9RuleListAdapter.MyViewHolder> {
    private Context mContext;
    private List<AccountUserListByRuleId.InfoBean.ListBean> mData;

    public interface MyClickListener{
        void onClick(View view, int i, AccountUserListByRuleId.InfoBean.ListBean listBean);
    }

    MyClickListener listener;
    public Main9RuleListAdapter(Context context, List<AccountUserListByRuleId.InfoBean.ListBean> listBeans){
        this.mContext=context;
        this.mData=listBeans;
    }
    @Override
    public Main9RuleListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Main9RuleListAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rule_list, viewGroup,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Main9RuleListAdapter.MyViewHolder myViewHolder, int i) {
        // Each value goes through Utils.isNotNull before display. The mapping is tvDeviceMode to
        // mid, tvDeviceSite to tid, tvDeviceCompanyCode to otherPercent and tv_device_bl to
        // percent.
        myViewHolder.tvDeviceCode.setText(Utils.isNotNull(mData.get(i).getUsername()));
        myViewHolder.tvDeviceMode.setText(Utils.isNotNull(mData.get(i).getMid()));
        myViewHolder.tvDeviceSite.setText(Utils.isNotNull(mData.get(i).getTid()));
        myViewHolder.tvDeviceCompanyCode.setText(Utils.isNotNull(mData.get(i).getOtherPercent()));
        myViewHolder.tv_device_bl.setText(Utils.isNotNull(mData.get(i).getPercent()));
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null list is ignored and the current rows stay. Any non-null list, even an empty one,
     * replaces them and triggers a full redraw.
     */
    public void update(List<AccountUserListByRuleId.InfoBean.ListBean> infoBeans){
        if(infoBeans!=null) {
            mData=infoBeans;
            notifyDataSetChanged();
        }
    }

    public void setMyClickListener(Main9RuleListAdapter.MyClickListener listener1){
        listener=listener1;
    }

    /**
     * Returns the list the adapter is showing, not a copy.
     */
    public List<AccountUserListByRuleId.InfoBean.ListBean> getData(){
        return mData;
    }

    /**
     * Holder for one rule-user row; the constructor fills the five text fields through
     * ButterKnife.bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.tv_device_mode)
        TextView tvDeviceMode;
        @BindView(R.id.tv_device_site)
        TextView tvDeviceSite;
        @BindView(R.id.tv_device_companyCode)
        TextView tvDeviceCompanyCode;
        @BindView(R.id.tv_device_bl)
        TextView tv_device_bl;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
