/*
 * Shows a list of renewal orders in a RecyclerView, one item_renew_order row per
 * RenewOrderList.InfoBean.ListBean. onBindViewHolder fills each row from the bean at its position
 * and decides which optional rows appear. The three audit rows depend on the adapter-wide
 * isAccount flag, and the fee rows depend on the bean's online flag. update swaps in a new list
 * and flag together and rebinds every row. A tap on a row's btGoodMake view is passed, with the
 * position and bean, to the MyClickListener set through setMyClickListener.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.RenewOrderList;
import com.lt.myapplication.R;

import java.util.List;

public class Main14NewOrderAdapter extends RecyclerView.Adapter<Main14NewOrderAdapter.MyViewHolder>{

    private Context mContext;
    /**
     * Rows are read from this list by index. It is held by reference and must not be null when
     * getItemCount or onBindViewHolder runs.
     */
    private List<RenewOrderList.InfoBean.ListBean> mData;
    /**
     * Must be set through setMyClickListener before any btGoodMake view is tapped, because the
     * click handler calls it without a null check.
     */
    MyClickListener listener;
    String  role;
    /**
     * Compared only with "1", so any other value, including null, hides the audit rows. Only
     * update changes it after construction.
     */
    String isAccount ="0";//只有1才显示

    /**
     * Leaves isAccount at "0", so the audit rows stay hidden until update passes "1".
     */
    public Main14NewOrderAdapter(Context mContext, List<RenewOrderList.InfoBean.ListBean> mData,String role) {
        this.mContext = mContext;
        this.mData = mData;
        this.role = role;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row itself while the parent still
        // supplies its layout params.
        MyViewHolder myHolder=new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_renew_order,parent,false));
        return myHolder;
    }

    @Override
    public void onBindViewHolder( MyViewHolder myViewHolder, final int position) {
        //判断是否需要显示 货款到账 售后确认(web端)和财务审核(web端)
        if ("1".equals(isAccount)){//0:不显示  1:显示
            // Both branches set visibility explicitly because holders are recycled. Without that,
            // a reused row would keep whatever visibility its previous bind left.
            myViewHolder.llDeviceSell.setVisibility(View.VISIBLE);
            myViewHolder.llDeviceMode.setVisibility(View.VISIBLE);
            myViewHolder.llDeviceCwsh.setVisibility(View.VISIBLE);

            myViewHolder.tvDeviceMode.setText(Utils.isNotNull(mData.get(position).getOperTime()));
            String salerAuditText ="";
            // Maps audit codes 0, 1 and 2 to text. Any other code leaves the text empty; for
            // example, a salerAudit of 3 clears the view.
            if (mData.get(position).getSalerAudit()==0){
                salerAuditText =mContext.getString(R.string.YD_GoodStage1);
            }else if (mData.get(position).getSalerAudit()==1){
                salerAuditText =mContext.getString(R.string.YD_GoodStage2);
            }else if (mData.get(position).getSalerAudit()==2){
                salerAuditText =mContext.getString(R.string.PT_noPuss);
            }
            myViewHolder.tvDeviceSell.setText(salerAuditText);

            String auditStatusText ="";
            // Uses the same mapping for the finance audit status, with the same empty result for
            // unknown codes.
            if (mData.get(position).getAuditStatus()==0){
                auditStatusText =mContext.getString(R.string.YD_GoodStage1);
            }else if (mData.get(position).getAuditStatus()==1){
                auditStatusText =mContext.getString(R.string.YD_GoodStage2);
            }else if (mData.get(position).getAuditStatus()==2){
                auditStatusText =mContext.getString(R.string.PT_noPuss);
            }
            myViewHolder.tvDeviceCwsh.setText(auditStatusText);
        }else{
            myViewHolder.llDeviceSell.setVisibility(View.GONE);
            myViewHolder.llDeviceMode.setVisibility(View.GONE);
            myViewHolder.llDeviceCwsh.setVisibility(View.GONE);
        }

        //判断是否需要显示货款到账 手续费
        if (mData.get(position).getOnLine()==0){//0:线下  1线上
            // Only offline orders (onLine 0) show the received-amount and fee rows; any other
            // onLine value hides both.
            myViewHolder.llAmountActuallyReceived.setVisibility(View.VISIBLE);
            myViewHolder.llServiceCharge.setVisibility(View.VISIBLE);
            // The fee is 0.4% of the amount, and the received amount is the amount less the fee.
            // For example, 2500 gives a fee of about 10 and about 2490 received. Neither value is
            // rounded, so the text is whatever String.valueOf prints for the double.
            double shopping_cart_money_add=mData.get(position).getAmount()*0.004;

            myViewHolder.tvAmountActuallyReceived.setText(String.valueOf(mData.get(position).getAmount()-shopping_cart_money_add));
            myViewHolder.tvServiceCharge.setText(String.valueOf(shopping_cart_money_add));
        }else {
            myViewHolder.llAmountActuallyReceived.setVisibility(View.GONE);
            myViewHolder.llServiceCharge.setVisibility(View.GONE);
        }


        myViewHolder.tvMark.setText(Utils.isNotNull(mData.get(position).getInvoiceRemark()));
        myViewHolder.tvFinanceInvoice.setText(Utils.isNotNull(mData.get(position).getInvoiceCode()));
        myViewHolder.tvDeviceCode.setText(Utils.isNotNull(mData.get(position).getOrderNo()));
        myViewHolder.tvPayTime.setText(Utils.isNotNull(mData.get(position).getPayTimeStr()));
        myViewHolder.tvPayType.setText(Utils.isNotNull(mData.get(position).getSource()));
        myViewHolder.tvDeviceAddress.setText(Utils.isNotNull(mData.get(position).getOperator()));
        // Count and amount are turned into strings by concatenation before they are passed to
        // Utils.isNotNull.
        myViewHolder.tvDeviceBirthday.setText(Utils.isNotNull(mData.get(position).getCount()+""));
        myViewHolder.tvDeviceSy.setText(Utils.isNotNull(mData.get(position).getCreateTime()));
        myViewHolder.tvDeviceEnd.setText(Utils.isNotNull(mData.get(position).getAmount()+""));

        //发票:0表示不要,1表示要 onLine是否是线上:0 线下  1 线上; isInvoice是否开具发票:0否,1是
        String insuranceText ="";
        // isNeedInvoice is compared as a string, so null counts as "not wanted", while isInvoice
        // is compared as a number. The three outcomes are: invoice wanted and issued, wanted but
        // not issued, or not wanted.
        if ("1".equals(mData.get(position).getIsNeedInvoice())){
            if (mData.get(position).getIsInvoice()==1){
                insuranceText = mContext.getString(R.string.order_searchRenew3);
            }else{
                insuranceText = mContext.getString(R.string.cwSh_fp1);
            }
        }else{
            insuranceText = mContext.getString(R.string.cwSh_fp2);
        }
        myViewHolder.tvDeviceInsurance.setText(insuranceText);

        // A new listener replaces the one from this view's previous bind. It passes the position
        // captured at bind time and looks up the bean again when clicked.
        myViewHolder.btGoodMake.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                listener.onClick(view,position,mData.get(position));
            }

        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list and the flag together and rebinds every row. The flag applies to all rows
     * at once, not to each item.
     */
    public void update(List<RenewOrderList.InfoBean.ListBean> mData, String isAccount){
        this.isAccount = isAccount;
        this.mData=mData;
        notifyDataSetChanged();
    }

    public void setMyClickListener(MyClickListener listener){
        this.listener = listener;
    }
    /**
     * Its fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind fills all of them in the constructor, before any onBindViewHolder call.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.tv_device_address)
        TextView tvDeviceAddress;
        @BindView(R.id.tv_device_birthday)
        TextView tvDeviceBirthday;
        @BindView(R.id.tv_device_sy)
        TextView tvDeviceSy;
        @BindView(R.id.tv_device_end)
        TextView tvDeviceEnd;
        @BindView(R.id.tv_device_insurance)
        TextView tvDeviceInsurance;
        @BindView(R.id.tv_finance_invoice)
        TextView tvFinanceInvoice;
        @BindView(R.id.bt_good_make)
        TextView btGoodMake;
        @BindView(R.id.tv_device_modeT)
        TextView tvDeviceModeT;
        @BindView(R.id.tv_device_mode)
        TextView tvDeviceMode;
        @BindView(R.id.tv_device_sellT)
        TextView tvDeviceSellT;
        @BindView(R.id.tv_device_sell)
        TextView tvDeviceSell;
        @BindView(R.id.tv_device_cwsh)
        TextView tvDeviceCwsh;
        @BindView(R.id.tv_device_cwshT)
        TextView tvDeviceCwshT;
        @BindView(R.id.tv_pay_time)
        TextView tvPayTime;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.ll_device_code)
        LinearLayout llDeviceCode;
        @BindView(R.id.ll_device_address)
        LinearLayout llDeviceAddress;
        @BindView(R.id.ll_device_birthday)
        LinearLayout llDeviceBirthday;
        @BindView(R.id.ll_device_sy)
        LinearLayout llDeviceSy;
        @BindView(R.id.ll_pay_time)
        LinearLayout llPayTime;
        @BindView(R.id.ll_pay_end)
        LinearLayout llPayEnd;
        @BindView(R.id.ll_pay_type)
        LinearLayout llPayType;
        @BindView(R.id.ll_device_insurance)
        LinearLayout llDeviceInsurance;
        @BindView(R.id.ll_finance_invoice)
        LinearLayout llFinanceInvoice;
        @BindView(R.id.ll_device_mode)
        LinearLayout llDeviceMode;
        @BindView(R.id.ll_device_sell)
        LinearLayout llDeviceSell;
        @BindView(R.id.ll_device_cwsh)
        LinearLayout llDeviceCwsh;
        @BindView(R.id.ll_amount_actually_received)
        LinearLayout llAmountActuallyReceived;
        @BindView(R.id.ll_service_charge)
        LinearLayout llServiceCharge;
        @BindView(R.id.ll_mark)
        LinearLayout llMark;
        @BindView(R.id.tv_amount_actually_receivedT)
        TextView tvAmountActuallyReceivedT;
        @BindView(R.id.tv_amount_actually_received)
        TextView tvAmountActuallyReceived;
        @BindView(R.id.tv_service_charge)
        TextView tvServiceCharge;
        @BindView(R.id.tv_service_chargeT)
        TextView tvServiceChargeT;
        @BindView(R.id.tv_markT)
        TextView tvMarkT;
        @BindView(R.id.tv_mark)
        TextView tvMark;

        public MyViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the tapped view, the position captured at bind time and the bean read at that
     * position.
     */
    public interface MyClickListener{
        void onClick(View view, int position, RenewOrderList.InfoBean.ListBean listBean);
    }

    /**
     * Returns the adapter's own list object, the same one rows are read from.
     */
    public List<RenewOrderList.InfoBean.ListBean> getData(){
        return mData;
    }
}
