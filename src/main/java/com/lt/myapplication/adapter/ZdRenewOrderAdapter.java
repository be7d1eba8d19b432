/*
 * Binds renewal order rows for a RecyclerView. Each element of the Object list is cast to
 * RenewListBean.InfoBean.ListBean and shown in one item_zd_order_list layout. onBindViewHolder
 * hands each row to renew_order_data, which fills the texts. It then picks which rows and buttons
 * are visible from the item's isInvoice, payStatus, isNeedInvoice, status and auditStatus fields
 * and from the adapter-wide isOnLinePay flag. Button taps go to the OnItemClickListerner as the
 * view, the order object and an action code from 1 to 5, so setIsOnLinePay and SetOnclickLister
 * are expected to be called before rows are bound and tapped.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.RenewListBean;

import java.util.List;

public class ZdRenewOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Declared as Object, but renew_order_data casts every element to
     * RenewListBean.InfoBean.ListBean, so any other element type throws ClassCastException when
     * its row is bound.
     */
    private List<Object> mData;
    /**
     * Every click handler calls this without a null check, so it has to be registered through
     * SetOnclickLister before the user can tap a row.
     */
    ZdRenewOrderAdapter.OnItemClickListerner itemClickListerner;
    int pos;
    /**
     * Only the exact string "1" switches rows to the online-payment layout; null (the value until
     * setIsOnLinePay is called) or any other string keeps the default layout.
     */
    String isOnLinePay;

    public ZdRenewOrderAdapter(Context context, List<Object> data, int pos) {
        this.mContext = context;
        this.mData = data;
        this.pos = pos;
    }

    @Override
    public int getItemViewType(int position) {
        // One constant type for all rows; onCreateViewHolder ignores viewType and always builds
        // MyViewHolder3.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        holder = new ZdRenewOrderAdapter.MyViewHolder3(LayoutInflater.from(mContext).inflate(
                R.layout.item_zd_order_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        renew_order_data(position, holder);
    }

    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the passed list reference itself rather than a copy and rebinds every row, so later
     * edits to that list show up on the next bind.
     */
    public void update(List<Object> tea) {
        mData = tea;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(ZdRenewOrderAdapter.OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    /**
     * The flag is read only inside renew_order_data, so rows already on screen keep their old
     * layout until they are rebound, for example by update().
     */
    public void setIsOnLinePay(String isOnLinePay) {
        this.isOnLinePay = isOnLinePay;
    }

    //支付订单
    private void renew_order_data(int position, RecyclerView.ViewHolder holder) {
        // Fills one row in three passes, each able to override the one before: first the shared
        // texts and default visibility, then the isInvoice/payStatus/isNeedInvoice branches, and
        // last the isOnLinePay block, which replaces the invoice button's text and handler and the
        // tv_content10 visibility chosen earlier.
        RenewListBean.InfoBean.ListBean itemData = (RenewListBean.InfoBean.ListBean) mData.get(position);
        //支付订单
        ZdRenewOrderAdapter.MyViewHolder3 myViewHolder3 = (ZdRenewOrderAdapter.MyViewHolder3) holder;
        myViewHolder3.tv_content1.setText(Utils.isNotNull(((RenewListBean.InfoBean.ListBean) mData.get(position)).getOrderNo()));
        myViewHolder3.tv_content8.setText(Utils.isNotNull(((RenewListBean.InfoBean.ListBean) mData.get(position)).getPayTimeStr()));
        myViewHolder3.tv_content5.setText(Utils.isNotNull(((RenewListBean.InfoBean.ListBean) mData.get(position)).getGmtCreate()));
        // The + "" turns the numeric count and amount into a String, so setText displays the
        // number instead of treating an int as a string resource id.
        myViewHolder3.tv_content2.setText(((RenewListBean.InfoBean.ListBean) mData.get(position)).getCount() + "");
        myViewHolder3.tv_content3.setText(((RenewListBean.InfoBean.ListBean) mData.get(position)).getAmount() + "");
        myViewHolder3.tv_content4.setText(Utils.isNotNull(((RenewListBean.InfoBean.ListBean) mData.get(position)).getSource()));
        // Holders are recycled, so each bind first resets these views; without this a row reused
        // from an unpaid order would keep view2 and the delete button visible, since the paid
        // branches never touch them.
        myViewHolder3.tv_content4.setVisibility(View.VISIBLE);
        myViewHolder3.tv_content7.setVisibility(View.VISIBLE);
        myViewHolder3.tv_content8.setVisibility(View.VISIBLE);
        myViewHolder3.tv4.setVisibility(View.VISIBLE);
        myViewHolder3.tv7.setVisibility(View.VISIBLE);
        myViewHolder3.tv8.setVisibility(View.VISIBLE);
        myViewHolder3.view2.setVisibility(View.GONE);
        myViewHolder3.bt_del.setVisibility(View.GONE);

        // Example: isInvoice 0 and payStatus 0 gives the unpaid layout, with view2 and bt_del
        // shown, the button labelled order_pay3 and sending code 4, delete sending code 5, and the
        // payment time, audit, invoice status and tv_content4 rows hidden.
        if (itemData.getIsInvoice() == 0) {
            if (itemData.getPayStatus() == 0) {
                myViewHolder3.view2.setVisibility(View.VISIBLE);
                myViewHolder3.bt_del.setVisibility(View.VISIBLE);

                myViewHolder3.tv_content7.setText(StringUtils.getString(R.string.order_pay2).toString());
                myViewHolder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_pay3).toString());
                myViewHolder3.view1.setVisibility(View.VISIBLE);
                myViewHolder3.tv_content8.setVisibility(View.GONE);
                myViewHolder3.tv_content9.setVisibility(View.GONE);
                myViewHolder3.tv_content10.setVisibility(View.GONE);
                myViewHolder3.tv_content4.setVisibility(View.GONE);
                myViewHolder3.tv4.setVisibility(View.GONE);
                myViewHolder3.tv8.setVisibility(View.GONE);
                myViewHolder3.tv9.setVisibility(View.GONE);
                myViewHolder3.tv10.setVisibility(View.GONE);
                myViewHolder3.tv_content9.setVisibility(View.GONE);
                myViewHolder3.tv_content10.setVisibility(View.GONE);
                myViewHolder3.tv_content4.setVisibility(View.GONE);


                // Each handler calls mData.get(position) when tapped, not when bound, so it reads
                // whatever list update() has installed by then.
                myViewHolder3.bt_order_fpMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListerner.onClick(v, mData.get(position), 4);
                    }
                });
                myViewHolder3.bt_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListerner.onClick(v, mData.get(position), 5);
                    }
                });
            } else {
                // Paid but not invoiced: the rows hidden for unpaid orders come back, and the
                // invoice button depends on isNeedInvoice.
                myViewHolder3.tv_content7.setText(StringUtils.getString(R.string.order_pay1).toString());
                myViewHolder3.tv_content8.setVisibility(View.VISIBLE);
                myViewHolder3.tv_content9.setVisibility(View.VISIBLE);
                myViewHolder3.tv_content10.setVisibility(View.VISIBLE);
                myViewHolder3.tv_content4.setVisibility(View.VISIBLE);

                myViewHolder3.view1.setVisibility(View.VISIBLE);
                myViewHolder3.tv4.setVisibility(View.VISIBLE);
                myViewHolder3.tv8.setVisibility(View.VISIBLE);
                myViewHolder3.tv9.setVisibility(View.VISIBLE);
                myViewHolder3.tv10.setVisibility(View.VISIBLE);


                //未开发票
                if (((RenewListBean.InfoBean.ListBean) mData.get(position)).getIsNeedInvoice() == 0) {
                    // isNeedInvoice 0 labels the button order_fp1 and reports code 3; any other
                    // value labels it order_fp2 and reports code 2, the same mapping used for
                    // invoiced rows and the online-pay block.
                    myViewHolder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_fp1).toString());
                    myViewHolder3.bt_order_fpMessage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
            }
            // Set after both payStatus branches, so every non-invoiced row gets this invoice
            // status text even where tv_content10 has just been hidden.
            myViewHolder3.tv_content10.setText(mContext.getString(R.string.order_searchRenew2));
        } else {
            // Invoiced rows skip the payment check and always show the payment time, audit and
            // invoice status rows; the button label set here is replaced by the isNeedInvoice
            // branch just below.
            myViewHolder3.tv_content10.setText(mContext.getString(R.string.order_searchRenew3));

            myViewHolder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_fp1).toString());

            myViewHolder3.view1.setVisibility(View.VISIBLE);
            myViewHolder3.tv_content8.setVisibility(View.VISIBLE);
            myViewHolder3.tv_content9.setVisibility(View.VISIBLE);
            myViewHolder3.tv_content10.setVisibility(View.VISIBLE);
            myViewHolder3.tv_content4.setVisibility(View.VISIBLE);

            myViewHolder3.tv4.setVisibility(View.VISIBLE);
            myViewHolder3.tv8.setVisibility(View.VISIBLE);
            myViewHolder3.tv9.setVisibility(View.VISIBLE);
            myViewHolder3.tv10.setVisibility(View.VISIBLE);


            //未开发票
            if (((RenewListBean.InfoBean.ListBean) mData.get(position)).getIsNeedInvoice() == 0) {
                myViewHolder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_fp1).toString());
                myViewHolder3.bt_order_fpMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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


        }
        // Audit status text: status 0 picks order_stage2, any other value order_stage1.
        if (itemData.getStatus() == 0) {
            myViewHolder3.tv_content9.setText(StringUtils.getString(R.string.order_stage2).toString());
        } else {
            myViewHolder3.tv_content9.setText(StringUtils.getString(R.string.order_stage1).toString());
        }
        myViewHolder3.tv_content6.setText(itemData.getOperator());
        // Code 1 is sent for the details button in every layout.
        myViewHolder3.bt_machineDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListerner.onClick(v, mData.get(position), 1);
            }
        });
        // Runs last, so it overrides the branches above: the payment status row and its label are
        // hidden, the payment time row is shown again, and the invoice button is rebound by
        // isNeedInvoice. Example: an unpaid, non-invoiced order with isNeedInvoice 1 loses its
        // code 4 handler and reports code 2 with order_fp2 text, while bt_del and view2 stay
        // visible and still send code 5.
        if ("1".equals(isOnLinePay)) {
            //线上支付 专用
            myViewHolder3.tv_content4.setVisibility(View.VISIBLE);
            myViewHolder3.tv_content7.setVisibility(View.GONE);
            myViewHolder3.tv_content8.setVisibility(View.VISIBLE);
            myViewHolder3.tv4.setVisibility(View.VISIBLE);
            myViewHolder3.tv7.setVisibility(View.GONE);
            myViewHolder3.tv8.setVisibility(View.VISIBLE);
            if (((RenewListBean.InfoBean.ListBean) mData.get(position)).getIsNeedInvoice() == 1) {
                myViewHolder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_fp2).toString());
                myViewHolder3.bt_order_fpMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListerner.onClick(v, mData.get(position), 2);
                    }
                });
            } else {
                myViewHolder3.bt_order_fpMessage.setText(StringUtils.getString(R.string.order_fp1).toString());
                myViewHolder3.bt_order_fpMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListerner.onClick(v, mData.get(position), 3);
                    }
                });
            }
            // tv_content10 stays visible only when auditStatus is 1, and its text is then chosen
            // again from isInvoice (1 gives order_searchRenew3, anything else order_searchRenew2);
            // any other auditStatus hides it.
            if (((RenewListBean.InfoBean.ListBean) mData.get(position)).getAuditStatus() == 1) {
                myViewHolder3.tv_content10.setVisibility(View.VISIBLE);
                myViewHolder3.tv_content10.setVisibility(View.VISIBLE);
                if (((RenewListBean.InfoBean.ListBean) mData.get(position)).getIsInvoice() == 1) {
                    myViewHolder3.tv_content10.setText(mContext.getString(R.string.order_searchRenew3));
                } else {
                    myViewHolder3.tv_content10.setText(mContext.getString(R.string.order_searchRenew2));
                }
            } else {
                myViewHolder3.tv_content10.setVisibility(View.GONE);
                myViewHolder3.tv_content10.setVisibility(View.GONE);
            }
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListerner {
        /**
         * The third argument carries the action code (1 details, 3 or 2 invoice button by
         * isNeedInvoice, 4 payment, 5 delete) rather than a size; order is the list element at the
         * tapped position.
         */
        void onClick(View view, Object order, int size);
    }

    //支付订单
    class MyViewHolder3 extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder so binding does no view searches; tv4 to tv10 are shown and
         * hidden together with the matching tv_content rows in renew_order_data.
         */
        TextView tv_content1, tv_content8, tv_content5, tv_content2, tv_content10, tv_content3, tv_content4, tv_content7, tv_content9, tv_content6, tv4, tv7, tv8, tv9, tv10;
        TextView bt_machineDetails, bt_order_fpMessage, bt_del;
        View view1, view2;


        public MyViewHolder3(View itemView) {
            super(itemView);
            tv_content1 = (TextView) itemView.findViewById(R.id.tv_content1);//订单编号
            tv_content8 = (TextView) itemView.findViewById(R.id.tv_content8);//付款时间
            tv_content5 = (TextView) itemView.findViewById(R.id.tv_content5);//创建时间
            tv_content2 = (TextView) itemView.findViewById(R.id.tv_content2);//续费时长
            tv_content10 = (TextView) itemView.findViewById(R.id.tv_content10);//发票状态
            tv_content3 = (TextView) itemView.findViewById(R.id.tv_content3);//支付金额
            tv_content4 = (TextView) itemView.findViewById(R.id.tv_content4);
            tv_content7 = (TextView) itemView.findViewById(R.id.tv_content7);//支付状态
            tv_content9 = (TextView) itemView.findViewById(R.id.tv_content9);//审核状态
            tv_content6 = (TextView) itemView.findViewById(R.id.tv_content6);//操作人账号
            tv4 = (TextView) itemView.findViewById(R.id.tv_4);
            tv7 = (TextView) itemView.findViewById(R.id.tv_7);//支付状态
            tv8 = (TextView) itemView.findViewById(R.id.tv_8);//付款时间
            tv9 = (TextView) itemView.findViewById(R.id.tv_9);//审核状态
            tv10 = (TextView) itemView.findViewById(R.id.tv_10);//发票状态
            bt_machineDetails = (TextView) itemView.findViewById(R.id.bt_machineDetails);//设备详情
            bt_order_fpMessage = (TextView) itemView.findViewById(R.id.bt_order_fpMessage);//发票开票信息
            bt_del = (TextView) itemView.findViewById(R.id.bt_del);//删除
            // view1 and view2 are plain Views that are only shown or hidden, never given text.
            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);
        }
    }
}
