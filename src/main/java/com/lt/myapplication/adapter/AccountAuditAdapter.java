/*
 * Shows account audit requests (username, operator code, apply time and remark). For entries whose
 * state is "0", it also shows a refuse/pass button bar. The holder's fields are filled by
 * ButterKnife.bind through its companion binding class, so names and ids must stay in step with
 * that class. Button taps go to one MyClickListener with the entry's id, an action code (1 refuse,
 * 2 pass) and the entry itself.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AccountAudit;

import java.util.List;

/**
 * 人员管理-账号审核列表适配器
 */
public class AccountAuditAdapter extends RecyclerView.Adapter<AccountAuditAdapter.MyViewHolder> {

    private List<AccountAudit.InfoBean> mData;
    MyClickListener listener;
    private Context mContext;
    int ids;

    public AccountAuditAdapter(Context context, List<AccountAudit.InfoBean> list, int ids) {
        mContext = context;
        mData = list;
        this.ids = ids;
    }


    @Override
    public AccountAuditAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AccountAuditAdapter.MyViewHolder MyViewHolder = new AccountAuditAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_account_audit, viewGroup, false));
        return MyViewHolder;
    }

    @Override
    public void onBindViewHolder(AccountAuditAdapter.MyViewHolder myViewHolder, final int i) {
        // 铺设数据
        // 账号
        myViewHolder.mTvOrderSearchRenew4.setText(mData.get(i).getUsername());
        // 操作员编号
        myViewHolder.mTvOrderOperatorCode.setText(mData.get(i).getOperate());
        // 申请时间
        myViewHolder.mTvApplyTime.setText(mData.get(i).getGmt_create());
        // 备注
        myViewHolder.mTvRemake.setText(mData.get(i).getRemark());

        //拒绝
        myViewHolder.mBtRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setMyClickListener must have been called before a tap arrives. i is the position
                // captured at bind time.
                listener.onClick(v, mData.get(i).getId(), 1, mData.get(i));
            }
        });
        //通过
        myViewHolder.mBtPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, mData.get(i).getId(), 2, mData.get(i));
            }
        });

        // 隐藏底部按钮
        if ("0".equals(mData.get(i).getState())) {

            // 显示
            myViewHolder.mLlButton.setVisibility(View.VISIBLE);

        } else {

            myViewHolder.mLlButton.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The caller must pass a non-null list, because getItemCount reads its size.
     */
    public void update(List<AccountAudit.InfoBean> data) {
        mData = data;
        notifyDataSetChanged();
    }


    // 设置 item 单击事件
    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvOrderSearchRenew4;
        LinearLayout mLlOrderSearchRenew4;
        TextView mTvOrderOperatorCode;
        LinearLayout mLlOrderOperatorCode;
        TextView mTvApplyTime;
        LinearLayout mLlApplyTime;
        TextView mTvRemake;
        LinearLayout mLlRemake;
        View mViewLine;
        TextView mBtRefuse;
        View mView2;
        TextView mBtPass;
        LinearLayout mLlButton;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Assigns all thirteen fields through the binding class; a missing view fails here,
            // not later in onBindViewHolder.
            ButterKnife.bind(this, itemView);

        }
    }

    // 向外公开方法 获取list数据
    public List<AccountAudit.InfoBean> getData() {
        return mData;
    }

    //单击事件相关接口
    public interface MyClickListener {
        void onClick(View v, int id, int state, AccountAudit.InfoBean infoBean);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, -1, so all rows share one holder pool and one
        // layout.
        return -1;
    }
}
