/*
 * Shows order records in a RecyclerView, filling each row from a CheckOrderBean.InfoBean.ListBean
 * and choosing labels, fields and buttons by the list mode passed as pos and by the current user's
 * role. onBindViewHolder runs its sections in a fixed order: common text and the fee split, the
 * onLine layout, the seller audit text, the invoice section, the pos-specific fields, then the
 * click handlers and role-dependent button visibility, with later sections overriding earlier ones
 * for the same views. Clicks are reported through MyClickListener with an action code, the row's
 * bean and its adapter position. update() swaps the backing list and redraws every row.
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
import com.lt.Utils.http.retrofit.jsonBean.CheckOrderBean;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;

import java.util.List;

public class CheckOrderListAdapter extends RecyclerView.Adapter<CheckOrderListAdapter.MyViewHolder> {
    private Context mContext;
    private List<CheckOrderBean.InfoBean.ListBean> mData;
    /**
     * Receives every button click; it is dereferenced inside the click handlers, so
     * setMyClickListener must be called before a user can tap a row.
     */
    MyClickListener listener;
    String isAccount="0";
    /**
     * List mode fixed at construction; 10008, 10009 and 10010 each select a different set of
     * labels and values in onBindViewHolder, and any other value leaves those views as inflated.
     */
    int pos;
    /**
     * The role is read once when the adapter is built, from GlobalValue.userInfoBean, so that
     * object must already be populated; a later role change is not seen by this instance.
     */
    String role= GlobalValue.userInfoBean.getInfo().getUser().getRole();

    public CheckOrderListAdapter(Context context, List<CheckOrderBean.InfoBean.ListBean> list,int pos) {
        this.mContext=context;
        this.mData=list;
        this.pos=pos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false so the RecyclerView itself adds the row; the parent is passed only
        // so the layout's own size parameters are applied.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_check, viewGroup, false));
    }

    /**
     * Since holders are reused, any visibility or text a branch here leaves unset keeps the value
     * from the row this holder showed before.
     */
    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        myViewHolder.tvDeviceCode.setText(mData.get(position).getOrderNo());

        myViewHolder.tvPayTime.setText(mData.get(position).getPayTimeStr());
        myViewHolder.tvPayType.setText(mData.get(position).getSource());
        myViewHolder.tvFinanceInvoice.setText(Utils.isNotNull(mData.get(position).getInvoiceCode()));
        myViewHolder.tvDeviceMode.setText(Utils.isNotNull(mData.get(position).getAuditTime()));
        // The service charge is 0.4% of the amount and the amount received is the remainder; for
        // an amount of 1000 this gives 4.0 and 996.0, and both are shown as raw double text.
        double surplus=(mData.get(position).getAmount())*0.004;
        double actuallyReceived= mData.get(position).getAmount()-surplus;
        myViewHolder.tvAmountActuallyReceived.setText(String.valueOf(actuallyReceived));
        myViewHolder.tvServiceCharge.setText(String.valueOf(surplus));
        // onLine 0 shows the received-amount and service-charge rows and hides the seller-audit,
        // audit and device-mode rows; 1 does the reverse, and any other value leaves them as the
        // reused holder had them.
        if (mData.get(position).getOnLine() == 0) {
            myViewHolder.llDeviceSell.setVisibility(View.GONE);
            myViewHolder.llAudit.setVisibility(View.GONE);
            myViewHolder.llAmountActuallyReceived.setVisibility(View.VISIBLE);
            myViewHolder.llServiceCharge.setVisibility(View.VISIBLE);
            myViewHolder.llDeviceMode.setVisibility(View.GONE);
        } else if (mData.get(position).getOnLine() == 1) {
            myViewHolder.llDeviceSell.setVisibility(View.VISIBLE);
            myViewHolder.llAudit.setVisibility(View.VISIBLE);
            myViewHolder.llAmountActuallyReceived.setVisibility(View.GONE);
            myViewHolder.llServiceCharge.setVisibility(View.GONE);
            myViewHolder.llDeviceMode.setVisibility(View.VISIBLE);
        }
        // Seller audit status 0, 1 and 2 map to three string resources; any other value shows an
        // empty string.
        String salerAuditStatus = "";
        switch (mData.get(position).getSalerAuditStatus()){
            case 0:
                salerAuditStatus = mContext.getString(R.string.YD_GoodStage1);
                break;
            case 1:
                salerAuditStatus = mContext.getString(R.string.YD_GoodStage2);
                break;
            case 2:
                salerAuditStatus = mContext.getString(R.string.PT_noPuss);
                break;
                default:
                    break;
        }
        myViewHolder.tvDeviceSell.setText(salerAuditStatus);
        // The invoice section sets view3 here, but the role branches below may set view3 again, so
        // their result is what the user sees.
        if (mData.get(position).getIsNeedInvoice() == 1){
            myViewHolder.view3.setVisibility(View.VISIBLE);
            myViewHolder.llPayType.setVisibility(View.VISIBLE);
            // Only consulted when an invoice is needed; otherwise tvFp always gets the cwSh_fp2
            // text.
            if (mData.get(position).getIsInvoice() == 1){
                myViewHolder.tvFp.setText(mContext.getString(R.string.order_searchRenew3));
            }else {
                myViewHolder.tvFp.setText(mContext.getString(R.string.cwSh_fp1));
            }
        }else {
            myViewHolder.view3.setVisibility(View.GONE);
            myViewHolder.llPayType.setVisibility(View.GONE);
            myViewHolder.tvFp.setText(mContext.getString(R.string.cwSh_fp2));
        }

        // In mode 10008 the machine row shows the price and the birthday row shows the total
        // count; the empty-string prefix turns the numbers into text.
        if (pos==10008){
            myViewHolder.tvMachineT.setText(mContext.getString(R.string.bank_price));
            myViewHolder.tvMachine.setText(""+mData.get(position).getPrice());
            myViewHolder.tv_device_birthdayT.setText(mContext.getString(R.string.allot_msg));
            myViewHolder.tvDeviceBirthday.setText(""+mData.get(position).getTotalNum());
            myViewHolder.tvDeviceAddress.setText(Utils.isNotNull(mData.get(position).getOperator()));
            myViewHolder.tvDeviceSy.setText(Utils.isNotNull(""+mData.get(position).getCreateTime()));

        }else if (pos==10009){
            // Mode 10009 shows the amount in the machine row, picks the birthday label from isAdd
            // (1 or anything else), and relabels btFp.
            myViewHolder.tvMachineT.setText(mContext.getString(R.string.bank_price));
            myViewHolder.tvMachine.setText(""+mData.get(position).getAmount());
            if (mData.get(position).getIsAdd()==1){
                myViewHolder.tv_device_birthdayT.setText(mContext.getString(R.string.allot_space));
            }else {
                myViewHolder.tv_device_birthdayT.setText(mContext.getString(R.string.space_renew_spaceNum));
            }
            myViewHolder.tvDeviceBirthday.setText(""+mData.get(position).getSpaceNum());
            myViewHolder.btFp.setText(mContext.getString(R.string.YD_seeMess));
            myViewHolder.tvDeviceAddress.setText(Utils.isNotNull(mData.get(position).getOperator()));
            myViewHolder.tvDeviceSy.setText(Utils.isNotNull(""+mData.get(position).getCreateTime()));

        }else if (pos==10010){
            // Mode 10010 shows the old code in the birthday row and the new code in the machine
            // row, hiding the order-number row and forcing the machine row visible.
            myViewHolder.tv_device_birthdayT.setText(mContext.getString(R.string.allot_machine));
            myViewHolder.tvDeviceBirthday.setText(""+mData.get(position).getOld_code());
            myViewHolder.llDeviceCode.setVisibility(View.GONE);
            myViewHolder.llMachine.setVisibility(View.VISIBLE);
            myViewHolder.tvMachine.setText(""+mData.get(position).getNew_code());
            myViewHolder.tvDeviceAddress.setText(Utils.isNotNull(mData.get(position).getOperate()));
            myViewHolder.tvDeviceSy.setText(Utils.isNotNull(mData.get(position).getDate()));
        }



        // Action codes passed to the listener: 0 for refuse, 1 for pass, 3 for btFp, and 2 for
        // pass when role is "7". Each handler reads mData at click time, so the bean comes from
        // whatever list is current then.
        myViewHolder.btRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view, 0,mData.get(position),position);
            }
        });

        myViewHolder.btPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view, 1,mData.get(position),position);
            }
        });

        myViewHolder.btFp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view, 3,mData.get(position),position);
            }
        });

        // Role-specific button rules run last and override any visibility set above for the same
        // views.
        if ("25".equals(role)){

            // For role "25", refuse and pass with their dividers appear only while the seller
            // audit status is 0.
            if (mData.get(position).getSalerAuditStatus() == 0){
                myViewHolder.btRefuse.setVisibility(View.VISIBLE);
                myViewHolder.btPass.setVisibility(View.VISIBLE);
                myViewHolder.view2.setVisibility(View.VISIBLE);
                myViewHolder.view3.setVisibility(View.VISIBLE);

            }else {
                myViewHolder.btRefuse.setVisibility(View.GONE);
                myViewHolder.btPass.setVisibility(View.GONE);
                myViewHolder.view2.setVisibility(View.GONE);
                myViewHolder.view3.setVisibility(View.GONE);
            }

            // With seller audit status 1 the audit text is chosen from auditStatus 0, 1 or 2 and
            // llAudit keeps the visibility the onLine check gave it; other statuses hide llAudit.
            if (mData.get(position).getSalerAuditStatus() == 1){
                myViewHolder.tvAuditT.setVisibility(View.VISIBLE);
                myViewHolder.tvAudit.setVisibility(View.VISIBLE);
                switch (mData.get(position).getAuditStatus()){
                    case 0:
                        myViewHolder.tvAudit.setText(mContext.getString(R.string.wChat_stage1));

                        break;
                    case 1:
                        myViewHolder.tvAudit.setText(mContext.getString(R.string.wChat_stage3));

                        break;
                    case 2:
                        myViewHolder.tvAudit.setText(mContext.getString(R.string.wChat_stage4));
                        break;
                }
            }else {
                myViewHolder.llAudit.setVisibility(View.GONE);
            }

            // In mode 10010 role "25" gets no button bar or divider line at all, whatever the
            // statuses are.
            if (pos == 10010) {
                myViewHolder.llButton.setVisibility(View.GONE);
                myViewHolder.line.setVisibility(View.GONE);
            }
        }else if ("7".equals(role)) {
            // Role "7" keeps only the pass button, relabelled.
            myViewHolder.btRefuse.setVisibility(View.GONE);
            myViewHolder.view2.setVisibility(View.GONE);
            myViewHolder.btFp.setVisibility(View.GONE);
            myViewHolder.view3.setVisibility(View.GONE);
            myViewHolder.btPass.setText(mContext.getString(R.string.cwSh_message1));
            // Replaces the pass handler set above, so for this role a pass click reports code 2
            // instead of 1.
            myViewHolder.btPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v, 2,mData.get(position),position);
                }
            });
            myViewHolder.llAudit.setVisibility(View.GONE);
        } else {

            // Every other role gets refuse and pass only while auditStatus is 0; any non-zero
            // status hides both and their dividers.
            myViewHolder.llAudit.setVisibility(View.GONE);
            myViewHolder.btRefuse.setVisibility(View.VISIBLE);
            myViewHolder.btPass.setVisibility(View.VISIBLE);
            myViewHolder.view2.setVisibility(View.VISIBLE);
            myViewHolder.view3.setVisibility(View.VISIBLE);
            if (mData.get(position).getAuditStatus() != 0){
                myViewHolder.btRefuse.setVisibility(View.GONE);
                myViewHolder.btPass.setVisibility(View.GONE);
                myViewHolder.view2.setVisibility(View.GONE);
                myViewHolder.view3.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Throws if mData is null; the constructor and update() store the given list as is.
        return mData.size();
    }

    /**
     * Replaces the list reference rather than copying, and redraws all rows; isAccount is only
     * stored.
     */
    public void update(List<CheckOrderBean.InfoBean.ListBean> datas, String isAccount) {
        this.isAccount = isAccount;
        mData = datas;
        notifyDataSetChanged();
    }

    /**
     * 设置点击事件
     */
    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, so changes made by the caller show up on the next bind.
     */
    public List<CheckOrderBean.InfoBean.ListBean> getData() {
        return mData;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so all holders are interchangeable and any holder
        // can be rebound to any position.
        return -1;
    }

    /**
     * i carries the action code set in onBindViewHolder: 0, 1, 2 or 3.
     */
    public interface MyClickListener {
        /**
         * 你需要监听该view点击事件
         */
        void onClick(View view, int i,CheckOrderBean.InfoBean.ListBean bean,int position);
    }


    /**
     * Fields are package-private so the binding class can assign and clear them directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_codeT)
        TextView tvDeviceCodeT;
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.tv_device_address)
        TextView tvDeviceAddress;
        @BindView(R.id.tv_device_birthday)
        TextView tvDeviceBirthday;
        @BindView(R.id.tv_device_sy)
        TextView tvDeviceSy;
        @BindView(R.id.bt_refuse)
        TextView btRefuse;
        @BindView(R.id.bt_pass)
        TextView btPass;
        @BindView(R.id.bt_fp)
        TextView btFp;
        @BindView(R.id.tv_auditT)
        TextView tvAuditT;
        @BindView(R.id.tv_audit)
        TextView tvAudit;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.tv_pay_time)
        TextView tvPayTime;
        @BindView(R.id.tv_pay_typeT)
        TextView tv_payTypeT;
        @BindView(R.id.tv_pay_timeT)
        TextView tv_payTimeT;
        @BindView(R.id.tv_device_birthdayT)
        TextView tv_device_birthdayT;
        @BindView(R.id.tv_machine)
        TextView tvMachine;
        @BindView(R.id.tv_machineT)
        TextView tvMachineT;

        @BindView(R.id.tv_fp)
        TextView tvFp;
        @BindView(R.id.ll_button)
        LinearLayout llButton;
        @BindView(R.id.view_line)
        View line;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.view3)
        View view3;
        @BindView(R.id.ll_device_code)
        LinearLayout llDeviceCode;
        @BindView(R.id.ll_device_address)
        LinearLayout llDeviceAddress;
        @BindView(R.id.ll_device_birthday)
        LinearLayout llDeviceBirthday;
        @BindView(R.id.ll_machine)
        LinearLayout llMachine;
        @BindView(R.id.ll_device_sy)
        LinearLayout llDeviceSy;
        @BindView(R.id.ll_pay_time)
        LinearLayout llPayTime;
        @BindView(R.id.ll_pay_type)
        LinearLayout llPayType;
        @BindView(R.id.ll_audit)
        LinearLayout llAudit;
        @BindView(R.id.ll_fp)
        LinearLayout llFp;
        @BindView(R.id.ll_finance_invoice)
        LinearLayout llFinanceInvoice;
        @BindView(R.id.ll_device_mode)
        LinearLayout llDeviceMode;
        @BindView(R.id.ll_device_sell)
        LinearLayout llDeviceSell;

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
        @BindView(R.id.tv_finance_invoice)
        TextView tvFinanceInvoice;
        @BindView(R.id.tv_device_mode)
        TextView tvDeviceMode;
        @BindView(R.id.tv_device_sell)
        TextView tvDeviceSell;

        public MyViewHolder(View view) {
            super(view);
            // Resolves and fills every @BindView field above from this row's view; an id missing
            // from item_order_check fails here.
            ButterKnife.bind(this, view);
        }
    }
}
