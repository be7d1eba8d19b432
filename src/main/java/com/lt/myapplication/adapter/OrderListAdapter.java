/*
 * Binds a list of order records to RecyclerView rows in one of two layouts, chosen once by the
 * isVisible flag given to the constructor. onCreateViewHolder inflates item_order or
 * item_washorder, and the inner MyViewHolder reads the same flag to look up only the views that
 * layout's bind branch will touch, so the flag and both branches must stay in step.
 * onBindViewHolder copies fields from the record at each position into text views, turning numeric
 * and coded fields into string resources through switches. update swaps the list and redraws, a
 * role set through setRole can hide the order number, and row clicks go to an optional listener.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHolder> {
    /**
     * Backing list read by every bind and by getItemCount; it is the caller's list itself,
     * replaced only through update.
     */
    private List<OrderListBean.InfoBean.ListBean> mData;
    private Context mContext;
    OnItemClickListerner    itemClickListerner;
    /**
     * true selects the item_order layout with the full set of fields, false the item_washorder
     * layout; set only by the constructor, and holders already created depend on it.
     */
    boolean isVisible;
    /**
     * Role code; the value "10" hides the order number and its title. Empty by default, so the
     * number is shown until setRole says otherwise.
     */
    String role="";

    public OrderListAdapter(Context mContext, List<OrderListBean.InfoBean.ListBean> mData, boolean isVisible) {
        this.mContext = mContext;
        this.mData = mData;
        this.isVisible=isVisible;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MyViewHolder myViewHolder=null;
        // The layout picked here must match the branch MyViewHolder takes on the same flag, or
        // binding would touch views that were never looked up.
        if(isVisible) {
             myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order, viewGroup, false));
        }else {
             myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_washorder, viewGroup, false));
        }
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        // The listener is read at click time, so SetOnclickLister may be called after rows are
        // bound; the position passed is the one from this bind, and update rebinds every row so it
        // stays current.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListerner != null) {
                    itemClickListerner.onClick(v, position);
                }
            }
        });
        if(isVisible){
            // Field names and the data they show differ in places: tv_device_mode gets the address
            // and tv_device_address the operate code, so go by the getter when changing a row.
            myViewHolder.tv_device_code.setText(mData.get(position).getOrder_no());
            myViewHolder.tv_device_after.setText(mData.get(position).getGmt_create());
            myViewHolder.tv_device_mode.setText(mData.get(position).getAddress());
            myViewHolder.tv_device_address.setText(mData.get(position).getOperate_code());
            myViewHolder.tv_device_cup.setText(mData.get(position).getDiscountedPrice());
            myViewHolder.tv_taste_name.setText(mData.get(position).getTaste_name());
            myViewHolder.tv_order_pay.setText(mData.get(position).getPayment_time());
            myViewHolder.tv_order_name.setText(mData.get(position).getOperate_goods_name());
            myViewHolder.tv_device_style.setText(mData.get(position).getOrderPrice());
            myViewHolder.tv_order_reason.setText(mData.get(position).getRemark());
            myViewHolder.tv_device_end.setText(mData.get(position).getMachine_code());
            // msg starts empty so a status outside 0, 1, 2, 10 and 11 clears text left by a
            // recycled row. The resources are not in numeric order: 2 maps to order_brewStatus5,
            // 10 to order_brewStatus3 and 11 to order_brewStatus4.
            String msg = "";
            switch (mData.get(position).getBrewing_status()) {
                case 0:
                    msg = mContext.getString(R.string.order_brewStatus1);
                    break;
                case 1:
                    msg = mContext.getString(R.string.order_brewStatus2);
                    break;
                case 2:
                    msg = mContext.getString(R.string.order_brewStatus5);
                    break;
                case 10:
                    msg = mContext.getString(R.string.order_brewStatus3);
                    break;
                case 11:
                    msg = mContext.getString(R.string.order_brewStatus4);
                    break;

            }
            myViewHolder.tv_device_sell.setText(msg);
            myViewHolder.tv_order_brew.setText(mData.get(position).getBrewing_time());
            myViewHolder.tv_order_refund.setText(mData.get(position).getReturn_time_goods());

            // Order type label: "normal" and "exchange" map to string resources, any other value
            // leaves it empty; it is shown later in tv_order_style1.
            String order_type = Utils.isNotNull(mData.get(position).getOrder_type());
            String order_type1 = "";
            switch (order_type) {
                case "normal":   //普通订单
                    order_type1 = mContext.getString(R.string.order_type1);
                    break;
                case "exchange": //换货订单
                    order_type1 = mContext.getString(R.string.order_type2);
                    break;
            }

            // Pay state label. State 1 also depends on the order type: for example payState 1 with
            // type "exchange" gives order_pay_status5, with "normal" order_pay_status2, and with
            // any other type an empty label. State 2 maps to order_pay_status4 and state 3 to
            // order_pay_status3.
            int payState = mData.get(position).getPayState();
            String order_style = "";
            switch (payState) {
                case 0:
                    order_style = mContext.getString(R.string.order_pay_status1);
                    break;
                case 1:
                    order_type = Utils.isNotNull(mData.get(position).getOrder_type());
                    switch (order_type) {
                        case "normal":   //普通订单
                            order_style = mContext.getString(R.string.order_pay_status2);
                            break;
                        case "exchange": //换货订单
                            order_style = mContext.getString(R.string.order_pay_status5);
                            break;
                    }
                    break;
                case 2:
                    order_style = mContext.getString(R.string.order_pay_status4);
                    break;
                case 3:
                    order_style = mContext.getString(R.string.order_pay_status3);
                    break;
            }
            myViewHolder.tv_order_style.setText(order_style);
            myViewHolder.tv_order_style1.setText(order_type1);
            myViewHolder.tv_order_out.setText(mData.get(position).getGmt_modify());
            myViewHolder.tv_order_mark.setText(mData.get(position).getOremark());
            // Order source label: known source keys map to string resources, "vip" is shown as
            // written, and any key not listed shows the literal text "other".
            String order_style1 = Utils.isNotNull(mData.get(position).getOrder_source());
            String order_style11 = "";
            switch (order_style1) {
                case "wxmini"://微信小程序
                    order_style11 = mContext.getString(R.string.order_source7);
                    break;
                case "alipay":
                    order_style11 = mContext.getString(R.string.order_source2);
                    break;
                case "weichatscan": //微信扫码
                    order_style11 = mContext.getString(R.string.order_source1);
                    break;
                case "vip": //会员，原样显示
                    order_style11 = "vip";
                    break;
                case "credit":
                    order_style11 = mContext.getString(R.string.order_source8);
                    break;
                case "userDefined":
                    order_style11 = mContext.getString(R.string.order_source3);
                    break;
                case "userDefined1":
                    order_style11 = mContext.getString(R.string.order_source4);
                    break;
                case "userDefined2":
                    order_style11 = mContext.getString(R.string.order_source5);
                    break;
                case "cash"://现金
                    order_style11 = mContext.getString(R.string.order_source6);
                    break;
                case "cash0":
                    order_style11 = mContext.getString(R.string.order_source9);
                    break;
                case "ml":
                    order_style11 = mContext.getString(R.string.order_source10);
                    break;
                case "ums":
                    order_style11 = mContext.getString(R.string.order_source11);
                    break;
                case "testShipment"://测试出货
                    order_style11 = mContext.getString(R.string.order_type3);
                    break;
                default://其他
                    order_style11 = "other";
                    break;
            }
            myViewHolder.tv_device_birthday.setText(order_style11);
            // Exchange count 0 and 1 share order_machine_cup1, 2 gives order_machine_cup2, and any
            // other count leaves the text empty.
            String order_style2 = "";
            switch (mData.get(position).getExchange_num()) {
                case 0:
                    order_style2 = mContext.getString(R.string.order_machine_cup1);
                    break;
                case 1:
                    order_style2 = mContext.getString(R.string.order_machine_cup1);
                    break;

                case 2:
                    order_style2 = mContext.getString(R.string.order_machine_cup2);

                    break;
            }
            myViewHolder.tv_device_insurance.setText(order_style2);
            myViewHolder.tv_goods_price_style.setText(mData.get(position).getOriginalPrice());
            // Both branches set visibility explicitly because a recycled row keeps whatever
            // visibility its previous bind left.
            if("10".equals(role)){
                myViewHolder.tv_device_codeT.setVisibility(View.GONE);
                myViewHolder.tv_device_code.setVisibility(View.GONE);
            }else{
                myViewHolder.tv_device_codeT.setVisibility(View.VISIBLE);
                myViewHolder.tv_device_code.setVisibility(View.VISIBLE);

            }
        }else {
            // The item_washorder branch binds only the views MyViewHolder looked up for that
            // layout; it shows the remark in tv_failure_reason and does no code-to-label mapping.
            myViewHolder.tv_order_brew.setText(mData.get(position).getBrewing_time());
            myViewHolder.tv_order_out.setText(mData.get(position).getGmt_modify());
            myViewHolder.tv_order_refund.setText(mData.get(position).getReturn_time_goods());
            myViewHolder.tv_device_code.setText(mData.get(position).getOrder_no());
            myViewHolder.tv_order_pay.setText(mData.get(position).getPayment_time());
            myViewHolder.tv_device_after.setText(mData.get(position).getGmt_create());
            myViewHolder.tv_device_mode.setText(mData.get(position).getAddress());
            myViewHolder.tv_order_name.setText(mData.get(position).getOperate_goods_name());
            myViewHolder.tv_device_end.setText(mData.get(position).getMachine_code());

            myViewHolder.tv_taste_name.setText(mData.get(position).getTaste_name());
            myViewHolder.tv_failure_reason.setText(mData.get(position).getRemark());
        }
    }


    /**
     * Returns the live list, not a copy, so changes made through it show on screen only after the
     * adapter is notified.
     */
    public List<OrderListBean.InfoBean.ListBean> getmData(){
        return mData;
    }

    @Override
    public int getItemCount() {
        // Calls size on mData, so the constructor and update both need a non-null list, which may
        // be empty.
        return mData.size();
    }

    /**
     * Non-static inner class so its constructor can read the adapter's isVisible; views not looked
     * up for the chosen layout stay null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        View view1;
        TextView tv_taste_name;
        TextView tv_device_cup;
        TextView tv_device_code;
        TextView tv_device_address;
        TextView tv_order_name;
        TextView tv_device_birthday;
        TextView tv_order_style;
        TextView tv_device_mode;
        TextView tv_device_end;
        TextView tv_device_style;
        TextView tv_device_sell;
        TextView tv_device_after;
        TextView tv_device_insurance;
        TextView tv_order_pay;
        TextView tv_order_brew;
        TextView tv_order_out;
        TextView tv_order_refund;
        TextView tv_order_reason;
        TextView tv_order_mark;
        TextView tv_order_tk;
        TextView tv_order_style1;
        TextView tv_device_codeT;
        TextView tv_goods_price_style;
        TextView tv_failure_reason;

        public MyViewHolder(View itemView) {
            super(itemView);
            if(isVisible) {
                tv_taste_name = itemView.findViewById(R.id.tv_taste_name);
                tv_device_cup = itemView.findViewById(R.id.tv_device_cup);
                tv_device_code = itemView.findViewById(R.id.tv_device_code);
                tv_device_address = itemView.findViewById(R.id.tv_device_address);
                tv_order_name = itemView.findViewById(R.id.tv_order_name);
                tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
                tv_order_style = itemView.findViewById(R.id.tv_order_style);
                tv_device_end = itemView.findViewById(R.id.tv_device_end);
                tv_device_insurance = itemView.findViewById(R.id.tv_device_insurance);
                tv_device_style = itemView.findViewById(R.id.tv_device_style);
                tv_device_mode = itemView.findViewById(R.id.tv_device_mode);
                tv_device_sell = itemView.findViewById(R.id.tv_device_sell);
                tv_device_after = itemView.findViewById(R.id.tv_device_after);
                tv_order_pay = itemView.findViewById(R.id.tv_order_pay);
                tv_order_brew = itemView.findViewById(R.id.tv_order_brew);
                tv_order_out = itemView.findViewById(R.id.tv_order_out);
                tv_order_refund = itemView.findViewById(R.id.tv_order_refund);
                tv_order_reason = itemView.findViewById(R.id.tv_order_reason);
                tv_order_mark = itemView.findViewById(R.id.tv_order_mark);
                tv_order_tk = itemView.findViewById(R.id.tv_order_tk);
                view1 = itemView.findViewById(R.id.view1);
                tv_order_style1 = itemView.findViewById(R.id.tv_order_style1);
                tv_device_codeT = itemView.findViewById(R.id.tv_device_codeT);
                tv_goods_price_style = itemView.findViewById(R.id.tv_goods_price_style);
            }else {
                tv_taste_name = itemView.findViewById(R.id.tv_taste_name);
                tv_device_code = itemView.findViewById(R.id.tv_device_code);
                tv_device_after = itemView.findViewById(R.id.tv_device_after);
                tv_order_pay = itemView.findViewById(R.id.tv_order_pay);
                tv_order_brew = itemView.findViewById(R.id.tv_order_brew);
                tv_order_out = itemView.findViewById(R.id.tv_order_out);
                tv_order_refund = itemView.findViewById(R.id.tv_order_refund);
                tv_order_name = itemView.findViewById(R.id.tv_order_name);
                tv_device_end = itemView.findViewById(R.id.tv_device_end);
                tv_device_mode = itemView.findViewById(R.id.tv_device_mode);
                tv_failure_reason = itemView.findViewById(R.id.tv_failure_reason);
            }
        }
    }

    //用于刷新数据的方法
    public void update(List<OrderListBean.InfoBean.ListBean> tea1) {
        // Stores the caller's list itself and rebinds every row, which also refreshes the
        // positions captured by the click handlers.
        mData = tea1;
        notifyDataSetChanged();
    }




    /**
     * Replaces any earlier listener; passing null turns row clicks into no-ops because the handler
     * checks for null.
     */
    public void SetOnclickLister(OrderListAdapter.OnItemClickListerner itemClickListerner){
        this.itemClickListerner=itemClickListerner;
    }


    public interface OnItemClickListerner{
        void onClick(View view, int position);
    }

    /**
     * Does not notify the adapter, so rows already on screen change their order-number visibility
     * only when they are next bound.
     */
    public void setRole(String role) {
        this.role = role;
    }
}
