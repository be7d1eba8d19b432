/*
 * Shows recharge orders under review in a RecyclerView, one row per ListDTO. Each row's text is
 * filled from the item at that position, and an invoice status label is chosen from two flags. The
 * refuse, pass and invoice buttons all report to one MyClickListener with a button code and the
 * item. The ids flag given at construction and the current user's role decide which buttons are
 * hidden. A click listener must be set before any button is tapped, because the handlers call it
 * without a null check.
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

import butterknife.ButterKnife;

import com.lt.Utils.Utils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.InternetCardReviewBean;

import java.util.List;

/***
 * 卡数据适配器
 */
public class InternetCardReviewAdapter extends RecyclerView.Adapter<InternetCardReviewAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Stored as given, so the adapter shows whatever the caller's list holds when it is next
     * redrawn.
     */
    private List<InternetCardReviewBean.InfoDTO.ListDTO> mData;
    /**
     * Any non-zero value hides the refuse and pass buttons and their separators on every row.
     */
    int ids;


    public InternetCardReviewAdapter(Context context, List<InternetCardReviewBean.InfoDTO.ListDTO> mData, int ids) {
        mContext = context;
        this.mData = mData;
        this.ids = ids;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MyViewHolder((LayoutInflater.from(mContext).inflate(R.layout.item_internet_card_review, viewGroup, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns -1, so all rows share one view type and one pool of reusable
        // holders.
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull InternetCardReviewAdapter.MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {

        myViewHolder.tvDeviceCode.setText(mData.get(position).getOrderNo());                                  //订单号
        myViewHolder.tvDeviceAddress.setText(mData.get(position).getOperator());                               //操作人

        // getAmount() must not be null here, since toString() is called on it directly.
        myViewHolder.tvRechargeAmount.setText(mData.get(position).getAmount().toString());                      //充值金额

        myViewHolder.tvDeviceSy.setText(mData.get(position).getCreateTime());                                 //订单创建时间

        myViewHolder.tvPayTime.setText(mData.get(position).getPayTime());                                    //支付时间

        myViewHolder.tvPayType.setText(mData.get(position).getSource());                                    //支付类型

        myViewHolder.tvFinanceInvoice.setText(Utils.isNotNull(mData.get(position).getInvoiceCode()));      //发票编号

        myViewHolder.tvAuditTime.setText(mData.get(position).getAuditTime());                              //审核时间

        myViewHolder.tvInvoicingTime.setText(mData.get(position).getInvoiceTime());                        //开票时间

        myViewHolder.tvMark.setText(mData.get(position).getInvoiceRemark());                               //备注

        // Invoice label: needs-invoice 1 and invoiced 1 gives order_searchRenew3, needs-invoice 1
        // with any other invoiced value gives cwSh_fp1, and any other needs-invoice value gives
        // cwSh_fp2. For example, flags (1, 0) show cwSh_fp1.
        String s = "";
        if ((mData.get(position).getIsNeedInvoice() == 1)) {
            if ((mData.get(position).getIsInvoice() == 1)) {
                s = mContext.getString(R.string.order_searchRenew3);
            } else {
                s = mContext.getString(R.string.cwSh_fp1);
            }
        } else {
            s = mContext.getString(R.string.cwSh_fp2);
        }
        myViewHolder.tvDeviceInsurance.setText(s);                                                          //发票

        // Button codes are 1 for refuse, 2 for pass and 3 for the invoice button. The position is
        // captured when the row is bound, and each click looks up the item again at that index.
        myViewHolder.btRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, mData.get(position).getId(), 1, mData.get(position));
            }
        });
        myViewHolder.btPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, mData.get(position).getId(), 2, mData.get(position));
            }
        });
        myViewHolder.btFp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, mData.get(position).getId(), 3, mData.get(position));
            }
        });
        //ids 不为0时隐藏拒绝和通过按钮
        if (ids != 0) {
            myViewHolder.btRefuse.setVisibility(View.GONE);
            myViewHolder.btPass.setVisibility(View.GONE);
            myViewHolder.view2.setVisibility(View.GONE);
            myViewHolder.view3.setVisibility(View.GONE);
        }

        //角色为7时隐藏拒绝按钮
        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("7")) {
            myViewHolder.btRefuse.setVisibility(View.GONE);
            myViewHolder.view2.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /*数据更新*/
    public void update(List<InternetCardReviewBean.InfoDTO.ListDTO> tea1) {
        // Replaces the list reference and redraws every row; the old list is not changed.
        mData = tea1;
        notifyDataSetChanged();
    }


    /**
     * Fields are package-private so the binding class can assign them during ButterKnife.bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvDeviceCode;
        TextView tvDeviceAddress;
        TextView tvRechargeAmount;
        TextView tvDeviceSy;
        TextView tvPayTime;
        TextView tvPayType;
        TextView tvMark;
        TextView btRefuse;
        TextView btPass;
        TextView btFp;
        View view2;
        View view3;
        TextView tvDeviceInsurance;
        TextView tvAuditTime;
        TextView tvInvoicingTime;
        TextView tvFinanceInvoice;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    //自定义点击事件监听器
    public interface MyClickListener {
        /**
         * id is the item's id, and bt is the button code 1, 2 or 3 described in onBindViewHolder.
         */
        void onClick(View view, int id, int bt, InternetCardReviewBean.InfoDTO.ListDTO listDTO);
    }

    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public List<InternetCardReviewBean.InfoDTO.ListDTO> getData() {
        // Returns the live list, not a copy.
        return mData;
    }
}
