/*
 * Fills each order row's text fields from a CheckOrderBean list and decides, from the row's
 * invoice, payment, online and audit flags, which fields and buttons are visible and what the
 * action button does. onBindViewHolder applies its rules in layers: a reset of optional views, an
 * invoice/payment branch, an order status line, and then an online override that rewrites much of
 * what came before. Button taps go to the single listener registered through SetOnclickLister,
 * passing the row object, an action code from 2 to 5 and the row position. update swaps the
 * backing list and rebinds every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.CheckOrderBean;
import com.lt.myapplication.R;

import java.util.List;

/**
 * Binds CheckOrderBean.InfoBean.ListBean order rows. The pos value is fixed per adapter and picks what the second field
 * shows.
 */
public class ZdOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives every button tap. It is read at click time without a null check, so
     * SetOnclickLister must be called before any row's button can be tapped.
     */
    OnItemClickListerner itemClickListerner;
    private Context mContext;
    private List<CheckOrderBean.InfoBean.ListBean> mData;
    /**
     * Compared against 10008, 10009 and 10010 on every bind; any other value leaves tv_content2
     * and tv2 holding whatever the layout gives them.
     */
    int pos;
    public ZdOrderListAdapter(Context mContext, List<CheckOrderBean.InfoBean.ListBean> mData, int pos) {
        this.mContext = mContext;
        this.mData = mData;
        this.pos = pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, so viewType (always -1 from getItemViewType) is never
        // consulted.
        return new MyViewHolder3(LayoutInflater.from(mContext).inflate(R.layout.item_zd_order_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CheckOrderBean.InfoBean.ListBean mD = mData.get(position);
        MyViewHolder3 holder3 = (MyViewHolder3) holder;
        holder3.tv_content1.setText(Utils.isNotNull(mD.getOrderNo()));
        // tv_content8 first gets getPayTimeStr. The paid branch below replaces it with getPayTime,
        // and online rows hide it.
        holder3.tv_content8.setText( Utils.isNotNull(mD.getPayTimeStr()));
        holder3.tv_content5.setText( Utils.isNotNull(mD.getCreateTime()));
        // For 10010 the label and value are hidden and never shown again. This holds because pos
        // does not change for the adapter's lifetime, so a recycled holder never needs them back.
        if (pos == 10008){
            holder3.tv_content2.setText(""+mD.getTotalNum());
            holder3.tv2.setText(mContext.getString(R.string.allot_msg));
        }else if (pos == 10009){
            holder3.tv_content2.setText(""+mD.getSpaceNum());
            holder3.tv2.setText(mContext.getString(R.string.allot_space));
        }else if (pos == 10010){
            holder3.tv_content2.setVisibility(View.GONE);
            holder3.tv2.setVisibility(View.GONE);
        }

        holder3.tv_content3.setText(""+mD.getAmount());
        // Hides the optional source, separator and delete views up front so that a holder recycled
        // from an unpaid row does not keep its delete button. Only the unpaid branch turns view2
        // and bt_del back on.
        holder3.tv_content4.setVisibility(View.GONE);
        holder3.tv4.setVisibility(View.GONE);
        holder3.view2.setVisibility(View.GONE);
        holder3.bt_del.setVisibility(View.GONE);
        // With isInvoice 0 the row splits by payment. payStatus 0 is unpaid: the button sends
        // action 4 and a delete button sends action 5. Any other payStatus counts as paid: the
        // button sends action 3 when isNeedInvoice is 0 and action 2 otherwise.
        if (mD.getIsInvoice() == 0){
            if (mD.getPayStatus() == 0){
                holder3.tv_content7.setText(StringUtils.getString(R.string.order_pay2).toString());
                holder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_pay3).toString());
                holder3.view1.setVisibility(View.VISIBLE);
                holder3.tv_content8.setVisibility(View.GONE);
                holder3.tv_content9.setVisibility(View.GONE);
                holder3.tv_content10.setVisibility(View.GONE);
                holder3.tv_content4.setVisibility(View.GONE);
                holder3.tv4.setVisibility(View.GONE);
                holder3.tv8.setVisibility(View.GONE);
                holder3.tv9.setVisibility(View.GONE);
                holder3.tv10.setVisibility(View.GONE);
                holder3.tv_content9.setVisibility(View.GONE);
                holder3.tv_content10.setVisibility(View.GONE);
                holder3.tv_content4.setVisibility(View.GONE);
                holder3.bt_order_fpMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener reads mData.get(position) when tapped, not when bound, so
                        // after update() it receives whatever item sits at that index in the
                        // current list.
                        itemClickListerner.onClick(v,mData.get(position),4,position);
                    }
                });
                holder3.view2.setVisibility(View.VISIBLE);
                holder3.bt_del.setVisibility(View.VISIBLE);
                holder3.bt_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListerner.onClick(v,mData.get(position),5,position);
                    }
                });
            }else {
                holder3.tv_content7.setText(StringUtils.getString(R.string.order_pay1).toString());
                holder3.tv_content4.setText(mD.getSource());
                holder3.tv_content8.setText(mD.getPayTime());
                holder3.tv_content8.setVisibility(View.VISIBLE);
                holder3.tv_content9.setVisibility(View.VISIBLE);
                holder3.tv_content10.setVisibility(View.VISIBLE);
                holder3.tv_content4.setVisibility(View.VISIBLE);
                holder3.view1.setVisibility(View.VISIBLE);
                holder3.tv4.setVisibility(View.VISIBLE);
                holder3.tv8.setVisibility(View.VISIBLE);
                holder3.tv9.setVisibility(View.VISIBLE);
                holder3.tv10.setVisibility(View.VISIBLE);
                if (mD.getIsNeedInvoice() == 0){
                    holder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_fp1).toString());
                    holder3.bt_order_fpMessage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListerner.onClick(v,mData.get(position),3,position);
                        }
                    });
                }else {
                    holder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_fp2).toString());
                    holder3.bt_order_fpMessage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListerner.onClick(v,mData.get(position),2,position);
                        }
                    });
                }
            }
            // Set for both paid and unpaid rows with isInvoice 0. The online block below may
            // overwrite it based on the audit check.
            holder3.tv_content10.setText(mContext.getString(R.string.order_searchRenew2));
        }else {
            holder3.tv_content10.setText(mContext.getString(R.string.order_searchRenew3));
            // This text is replaced on both branches below.
            holder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_fp1).toString());
            holder3.view1.setVisibility(View.VISIBLE);
            holder3.tv_content8.setVisibility(View.VISIBLE);
            holder3.tv_content9.setVisibility(View.VISIBLE);
            holder3.tv_content10.setVisibility(View.VISIBLE);
            holder3.tv_content4.setVisibility(View.VISIBLE);
            holder3.tv4.setVisibility(View.VISIBLE);
            holder3.tv8.setVisibility(View.VISIBLE);
            holder3.tv9.setVisibility(View.VISIBLE);
            holder3.tv10.setVisibility(View.VISIBLE);
            if (mD.getIsNeedInvoice() == 0){
                holder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_fp1).toString());
                holder3.bt_order_fpMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListerner.onClick(v,mData.get(position),3,position);
                    }
                });
            }else {
                holder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_fp2).toString());
                holder3.bt_order_fpMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListerner.onClick(v,mData.get(position),2,position);
                    }
                });
            }
        }

        // orderStatus 0 picks order_stage2; every other value, including unexpected codes, picks
        // order_stage1.
        if (mD.getOrderStatus() == 0){
            holder3.tv_content9.setText(StringUtils.getString(R.string.order_stage2).toString());
        }else {
            holder3.tv_content9.setText(StringUtils.getString(R.string.order_stage1).toString());
        }
        holder3.tv_content6.setText(mD.getOperator());
        // These run after both invoice branches. As a result, view1 ends hidden and tv_content7
        // with tv7 ends shown for every row, whatever was set above, until the online check runs.
        holder3.bt_machineDetails.setVisibility(View.GONE);
        holder3.view1.setVisibility(View.GONE);
        holder3.tv_content7.setVisibility(View.VISIBLE);
        holder3.tv7.setVisibility(View.VISIBLE);
        // Online rows (onLine 1) override the earlier layout. The source is shown, the
        // payment-state text and pay time are hidden, and delete is removed even when the order is
        // unpaid. The button action is chosen again: 2 when isNeedInvoice is 1 and 3 otherwise.
        // Example: an online unpaid row that first got action 4 and a delete button ends with
        // action 2 or 3 and no delete.
        if (mData.get(position).getOnLine() == 1){
            holder3.tv4.setVisibility(View.VISIBLE);
            holder3.tv_content4.setVisibility(View.VISIBLE);
            holder3.tv_content4.setText(mD.getSource());
            holder3.tv_content7.setVisibility(View.GONE);
            holder3.tv_content8.setVisibility(View.GONE);
            holder3.tv7.setVisibility(View.GONE);
            holder3.tv8.setVisibility(View.GONE);
            holder3.bt_del.setVisibility(View.GONE);
            holder3.view2.setVisibility(View.GONE);
            if (mData.get(position).getIsNeedInvoice() == 1){
                holder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_fp2).toString());
                holder3.bt_order_fpMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListerner.onClick(v,mData.get(position),2,position);
                    }
                });
            }else {
                holder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_fp1).toString());
                holder3.bt_order_fpMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListerner.onClick(v,mData.get(position),3,position);
                    }
                });
            }
            // tv_content10 is shown only for audited online rows (auditStatus 1), worded by
            // isInvoice 1 versus any other value; other online rows hide it.
            if (mData.get(position).getAuditStatus() == 1){
                holder3.tv_content10.setVisibility(View.VISIBLE);
                holder3.tv10.setVisibility(View.VISIBLE);
                if (mData.get(position).getIsInvoice() ==1){
                    holder3.tv_content10.setText(mContext.getString(R.string.order_searchRenew3));
                }else {
                    holder3.tv_content10.setText(mContext.getString(R.string.order_searchRenew2));
                }
            }else {
                holder3.tv_content10.setVisibility(View.GONE);
                holder3.tv10.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Returns the adapter's own list object. Changes made through it alter the rows, but nothing
     * is redrawn until something rebinds.
     */
    public List<CheckOrderBean.InfoBean.ListBean> getmData() {
        return mData;
    }




    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Stores the given list reference as the backing data and rebinds all rows, so the caller's
     * list now drives the adapter.
     */
    public void update(List<CheckOrderBean.InfoBean.ListBean> tea1){
        this.mData = tea1;
        notifyDataSetChanged();
    }

    /**
     * Holds every view the bind logic toggles. Views are looked up once per inflated row and
     * reused across binds, which is why each bind must set visibility explicitly.
     */
    class MyViewHolder3 extends RecyclerView.ViewHolder{

        TextView tv_content1;
        TextView tv_content8;
        TextView tv_content5;
        TextView tv_content2;
        TextView tv_content10;
        TextView tv_content3;
        TextView tv_content4;
        TextView tv_content7;
        TextView tv_content9;
        TextView tv_content6;
        LinearLayout ll_button;
        TextView bt_machineDetails;
        TextView bt_order_fpMessage;
        View view1,v_1,view2;
        TextView tv2,tv4,tv7,tv8,tv9,tv10,bt_del;
        public MyViewHolder3(View itemView) {
            super(itemView);
            tv_content1 = itemView.findViewById(R.id.tv_content1);
            tv_content8 = itemView.findViewById(R.id.tv_content8);
            tv_content5 = itemView.findViewById(R.id.tv_content5);
            tv_content2 = itemView.findViewById(R.id.tv_content2);
            tv_content10 = itemView.findViewById(R.id.tv_content10);
            tv_content3 = itemView.findViewById(R.id.tv_content3);
            tv_content4 = itemView.findViewById(R.id.tv_content4);
            tv_content7 = itemView.findViewById(R.id.tv_content7);
            tv_content9 = itemView.findViewById(R.id.tv_content9);
            tv_content6 = itemView.findViewById(R.id.tv_content6);
            tv2 = itemView.findViewById(R.id.tv_2);
            tv4 = itemView.findViewById(R.id.tv_4);
            tv7 = itemView.findViewById(R.id.tv_7);
            tv8 = itemView.findViewById(R.id.tv_8);
            tv9 = itemView.findViewById(R.id.tv_9);
            tv10 = itemView.findViewById(R.id.tv_10);
            ll_button = itemView.findViewById(R.id.ll_button);
            bt_machineDetails = itemView.findViewById(R.id.bt_machineDetails);
            bt_order_fpMessage = itemView.findViewById(R.id.bt_order_fpMessage);
            view1 = itemView.findViewById(R.id.view1);
            v_1 = itemView.findViewById(R.id.v_1);
            view2 = itemView.findViewById(R.id.view2);
            bt_del = itemView.findViewById(R.id.bt_del);
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder{

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces any earlier listener; one listener serves all rows and all action codes.
     */
    public void SetOnclickLister(OnItemClickListerner itemClickListerner){
        this.itemClickListerner = itemClickListerner;
    }


    @Override
    public int getItemViewType(int position) {
        // Returns the same type for every position, so all rows share one pool of recycled
        // holders.
        return -1;
    }

    public interface OnItemClickListerner{
        /**
         * o is the row's ListBean, postion is the action code (2 to 5), and posi is the adapter
         * position captured at bind time.
         */
        void onClick(View view , Object o , int postion,int posi);
    }
}
