/*
 * Renders one row per AccountUserListByRuleId entry: user name, role name, merchant number and two
 * percentage fields, plus a terminal number for users that have a merchant number. Rows are
 * inflated from item_main9user_list, filled in onBindViewHolder, and refreshed as a whole through
 * update. A listener can be stored with setMyClickListener, but onBindViewHolder attaches no click
 * handlers.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.AccountUserListByRuleId;
import com.lt.myapplication.R;

import java.util.List;

/**
 * 用户列表
 */

public class Main9UserAdapter extends RecyclerView.Adapter<Main9UserAdapter.MyViewHolder> {

    private List<AccountUserListByRuleId.InfoBean.ListBean> mData;
    private Context mContext;
    MyClickListener listener;

    public Main9UserAdapter(Context context, List<AccountUserListByRuleId.InfoBean.ListBean> lists) {
        mContext = context;
        mData = lists;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main9user_list, viewGroup, false));
    }

    /**
     * Every text is set again on each call, so a recycled holder drops the values of the row it
     * showed before.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        myViewHolder.tvDeviceCode.setText(Utils.isNotNull(mData.get(position).getUsername()));//用户名
        myViewHolder.tvDeviceMode.setText(Utils.isNotNull(mData.get(position).getRoleName()));//角色名称
        myViewHolder.tvDeviceSite.setText(Utils.isNotNull(mData.get(position).getMid()));//商户号
        myViewHolder.tvDeviceBl.setText(Utils.isNotNull(mData.get(position).getOtherPercent()));
        myViewHolder.tvDeviceBl2.setText(Utils.isNotNull(mData.get(position).getPercent()));//费率
        // The check uses the raw getMid value: null or empty hides both labels and the merchant
        // and terminal values, and anything else shows all four. Both branches set visibility
        // because a reused holder may still carry another user's state. Example: a row without a
        // merchant number, recycled for one that has it, must switch the four views back to
        // VISIBLE.
        if(TextUtils.isEmpty(mData.get(position).getMid())){//是否有商户
            myViewHolder.tv5.setVisibility(View.GONE);
            myViewHolder.tv3.setVisibility(View.GONE);
            myViewHolder.tvDeviceSite.setVisibility(View.GONE);
            myViewHolder.tvDeviceZd.setVisibility(View.GONE);
        }else{
            myViewHolder.tv5.setVisibility(View.VISIBLE);
            myViewHolder.tv3.setVisibility(View.VISIBLE);
            myViewHolder.tvDeviceSite.setVisibility(View.VISIBLE);
            myViewHolder.tvDeviceZd.setVisibility(View.VISIBLE);
            //有商户就显示
            myViewHolder.tvDeviceSite.setText(Utils.isNotNull(mData.get(position).getMid()));//商户号
            // The terminal number is filled only here, so it appears only for users with a
            // merchant number.
            myViewHolder.tvDeviceZd.setText(Utils.isNotNull(mData.get(position).getTid()));//终端号
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<AccountUserListByRuleId.InfoBean.ListBean> data) {
        // A null input is ignored; otherwise the passed list becomes the backing list itself and
        // all rows redraw.
        if (data != null) {
            mData = data;
            this.notifyDataSetChanged();
        }
    }

    public void setMyClickListener(MyClickListener listener){
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.rl_stage)
        RelativeLayout rlStage;
        @BindView(R.id.tv_device_mode)
        TextView tvDeviceMode;
        @BindView(R.id.tv_device_site)
        TextView tvDeviceSite;
        @BindView(R.id.tv_device_bl)
        TextView tvDeviceBl;
        @BindView(R.id.tv_3)
        TextView tv3;
        @BindView(R.id.tv_5)
        TextView tv5;
        @BindView(R.id.tv_device_zd)
        TextView tvDeviceZd;
        @BindView(R.id.tv_device_bl2)
        TextView tvDeviceBl2;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    public interface MyClickListener {
        void onClick(View view, int position, int type, AccountUserListByRuleId.InfoBean.ListBean bean);
    }

    /**
     * Returns the live backing list, so edits to it show after the next notify call.
     */
    public List<AccountUserListByRuleId.InfoBean.ListBean> getData(){
        return mData;
    }
}
