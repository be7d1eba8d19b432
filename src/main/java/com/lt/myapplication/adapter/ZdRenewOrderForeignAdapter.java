/*
 * Binds renewal order rows for a RecyclerView from a typed list of
 * RenewListBean.InfoBean.ListBean, using the item_zd_order_list_foreign layout. renew_order_data
 * always hides the payment time, audit and invoice status rows. It shows an audit state picked
 * from auditStatus in tv_content7 and labels the invoice button from isNeedInvoice. Taps go to
 * OnItemClickListerner with the order and an action code, 1 for details and 3 or 2 for the invoice
 * button, so the listener must be registered with SetOnclickLister before any tap.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.RenewListBean;

import java.util.List;

public class ZdRenewOrderForeignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RenewListBean.InfoBean.ListBean> mData;
    ZdRenewOrderForeignAdapter.OnItemClickListerner itemClickListerner;
    int pos;

    public ZdRenewOrderForeignAdapter(Context context, List<RenewListBean.InfoBean.ListBean> data, int pos) {
        this.mContext = context;
        this.mData = data;
        this.pos = pos;
    }

    @Override
    public int getItemViewType(int position) {
        // Single constant type; onCreateViewHolder ignores viewType and always builds
        // MyViewHolder3.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        holder = new ZdRenewOrderForeignAdapter.MyViewHolder3(LayoutInflater.from(mContext).inflate(
                R.layout.item_zd_order_list_foreign, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        renew_order_data(position, holder);
    }

    public List<RenewListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the passed list itself rather than a copy and rebinds every row.
     */
    public void update(List<RenewListBean.InfoBean.ListBean> tea) {
        mData = tea;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(ZdRenewOrderForeignAdapter.OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    //支付订单
    private void renew_order_data(int position, RecyclerView.ViewHolder holder) {
        // Binds one row; the hiding calls and the audit-state branch run on every bind, so a
        // recycled row does not keep the previous item's visibility.
        RenewListBean.InfoBean.ListBean itemData = mData.get(position);
        //支付订单
        ZdRenewOrderForeignAdapter.MyViewHolder3 myViewHolder3 = (ZdRenewOrderForeignAdapter.MyViewHolder3) holder;
        myViewHolder3.tv_content1.setText(mData.get(position).getOrderNo());
        myViewHolder3.tv_content5.setText(mData.get(position).getGmtCreate());
        myViewHolder3.tv_content2.setText(mData.get(position).getCount() + "");
        myViewHolder3.tv_content3.setText(mData.get(position).getAmount() + "");
        // Hidden on every bind; nothing in this adapter shows these rows again.
        myViewHolder3.tv_content8.setVisibility(View.GONE);
        myViewHolder3.tv_content9.setVisibility(View.GONE);
        myViewHolder3.tv_content10.setVisibility(View.GONE);
        myViewHolder3.tv8.setVisibility(View.GONE);
        myViewHolder3.tv9.setVisibility(View.GONE);
        myViewHolder3.tv10.setVisibility(View.GONE);

        // The tv7 label is relabelled for the audit state that tv_content7 receives below.
        myViewHolder3.tv7.setText(mContext.getString(R.string.good_stage));
        // auditStatus 2 shows wChat_stage4 and hides the invoice button with its divider view1; 1
        // shows mode1_state4; any other value shows wChat_stage1. Both non-2 cases show the button
        // again, which a holder recycled from an auditStatus 2 item needs.
        if (itemData.getAuditStatus() == 2) {
            myViewHolder3.view1.setVisibility(View.GONE);
            myViewHolder3.bt_order_fpMessage.setVisibility(View.GONE);
            myViewHolder3.tv_content7.setText(StringUtils.getString(R.string.wChat_stage4).toString());
        } else {
            myViewHolder3.view1.setVisibility(View.VISIBLE);
            myViewHolder3.bt_order_fpMessage.setVisibility(View.VISIBLE);
            if (itemData.getAuditStatus() == 1) {
                myViewHolder3.tv_content7.setText(StringUtils.getString(R.string.mode1_state4).toString());
            } else {
                myViewHolder3.tv_content7.setText(StringUtils.getString(R.string.wChat_stage1).toString());
            }

        }


        // isNeedInvoice 0 gives order_fp1 text and code 3, any other value order_fp2 and code 2;
        // the handler is attached even when the button is hidden for auditStatus 2.
        if (mData.get(position).getIsNeedInvoice() == 0) {
            myViewHolder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_fp1).toString());
            myViewHolder3.bt_order_fpMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the element when tapped, so a list swapped in by update() is the one
                    // consulted.
                    itemClickListerner.onClick(v, mData.get(position), 3);
                }
            });
        } else {
            myViewHolder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_fp2).toString());
            myViewHolder3.bt_order_fpMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, mData.get(position), 2);
                }
            });
        }
        myViewHolder3.tv_content6.setText(itemData.getOperator());
        // The details button reports code 1 for every row.
        myViewHolder3.bt_machineDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListerner.onClick(v, mData.get(position), 1);
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListerner {
        /**
         * The third argument is an action code (1 details, 3 or 2 invoice button) rather than a
         * size; order is the tapped ListBean.
         */
        void onClick(View view, Object order, int size);
    }

    //支付订单
    class MyViewHolder3 extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder from item_zd_order_list_foreign; tv7 to tv10 are hidden or
         * relabelled alongside the matching tv_content rows.
         */
        TextView tv_content1, tv_content8, tv_content5, tv_content2, tv_content10, tv_content3, tv_content7, tv_content9, tv_content6, tv7, tv8, tv9, tv10;
        TextView bt_machineDetails, bt_order_fpMessage;
        View view1;


        public MyViewHolder3(View itemView) {
            super(itemView);
            tv_content1 = (TextView) itemView.findViewById(R.id.tv_content1);//订单编号
            tv_content8 = (TextView) itemView.findViewById(R.id.tv_content8);//付款时间
            tv_content5 = (TextView) itemView.findViewById(R.id.tv_content5);//创建时间
            tv_content2 = (TextView) itemView.findViewById(R.id.tv_content2);//续费时长
            tv_content10 = (TextView) itemView.findViewById(R.id.tv_content10);//发票状态
            tv_content3 = (TextView) itemView.findViewById(R.id.tv_content3);//支付金额
            tv_content7 = (TextView) itemView.findViewById(R.id.tv_content7);
            tv_content9 = (TextView) itemView.findViewById(R.id.tv_content9);//审核状态
            tv_content6 = (TextView) itemView.findViewById(R.id.tv_content6);//操作人账号
            tv7 = (TextView) itemView.findViewById(R.id.tv_7);
            tv8 = (TextView) itemView.findViewById(R.id.tv_8);//付款时间
            tv9 = (TextView) itemView.findViewById(R.id.tv_9);//审核状态
            tv10 = (TextView) itemView.findViewById(R.id.tv_10);//发票状态
            bt_machineDetails = (TextView) itemView.findViewById(R.id.bt_machineDetails);//设备详情
            bt_order_fpMessage = (TextView) itemView.findViewById(R.id.bt_order_fpMessage);//发票开票信息
            view1 = itemView.findViewById(R.id.view1);
        }
    }
}
