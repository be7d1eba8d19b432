/*
 * Lists either giveable coupons or past orders for one user in a RecyclerView. The kind is fixed
 * by the pos passed to the constructor, because getItemViewType returns it for every row. Type 1
 * rows cast each element to GiveableCouponListBean.InfoBean.ListBean and show the stored userId
 * beside the coupon fields. Type 2 rows cast to WXOrderDealListBean.InfoBean.ListBean and turn
 * numeric brewing and payment codes into resource strings. Their give field shows yes when the
 * order has no verified machine code and no otherwise. Taps go to the OnItemClickListerner set
 * through SetOnclickLister, with the position captured at bind time.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.GiveableCouponListBean;
import com.lt.myapplication.json_bean.WXOrderDealListBean;

import java.util.List;

public class WXUserMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ONE = 1;  //可赠送优惠券
    private static final int TYPE_TWO = 2;  //历史订单
    private Context mContext;
    /**
     * Must hold only the bean class that matches pos, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    private List<Object> mData;
    OnItemClickListerner itemClickListerner;
    MyButtonClickListener myButtonClickListener;
    int pos;
    /**
     * Shown in the first field of every coupon row; the value is the same for all rows.
     */
    String userId;

    public WXUserMessageAdapter(Context context, List<Object> data,int pos,String userId) {
        mContext = context;
        mData = data;
        this.pos=pos;
        this.userId=userId;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is always pos, so 1 builds coupon rows from item_usermessage and 2 builds order
        // rows from item_userdeal.
        if (viewType == TYPE_ONE) {
            return new MyViewHolder(LayoutInflater.from(mContext).
                    inflate(R.layout.item_usermessage, parent, false));
        } else if(viewType == TYPE_TWO){
            return new MyViewHolder2(LayoutInflater.from(mContext).
                    inflate(R.layout.item_userdeal, parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A single type for all positions keeps the list to one row kind.
        return pos;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {
            GiveableCouponListBean.InfoBean.ListBean game=(GiveableCouponListBean.InfoBean.ListBean)mData.get(position);
            ((MyViewHolder) holder).tv_device_code.setText(userId);
            ((MyViewHolder) holder).tv_device_address.setText(game.getCouponId());
            ((MyViewHolder) holder).tv_device_birthday.setText(game.getCouponName());
            ((MyViewHolder) holder).tv_device_end.setText(game.getOperator());
            ((MyViewHolder) holder).tv_device_insurance.setText(game.getEndTime());
            ((MyViewHolder) holder).bt_user_score.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In a coupon row only the bt_user_score view reports a tap, passing the
                    // position from this bind.
                    itemClickListerner.onClick(v,position);
                }
            });
        }
        if (holder instanceof MyViewHolder2) {
            WXOrderDealListBean.InfoBean.ListBean game=(WXOrderDealListBean.InfoBean.ListBean)mData.get(position);
            ((MyViewHolder2) holder).tv_device_code.setText(game.getOrder_no());
            ((MyViewHolder2) holder).tv_device_address.setText(game.getGmt_create_str());
            ((MyViewHolder2) holder).tv_device_birthday.setText(game.getOperate_goods_name());
            ((MyViewHolder2) holder).tv_device_sy.setText(game.getTasteName());
            ((MyViewHolder2) holder).tv_device_end.setText(game.getOrder_price());
            ((MyViewHolder2) holder).tv_device_insurance.setText(game.getCoupon_code());
            ((MyViewHolder2) holder).tv_device_mode.setText(game.getBrewing_code());
            String brewing_s="";
            // Brewing codes 0, 1, 2, 10 and 11 map to status strings, and any other value leaves
            // the label empty. The resource order differs from the code order: 2 uses
            // order_brewStatus5, 10 uses order_brewStatus3 and 11 uses order_brewStatus4.
            switch (game.getBrewing_status()){
                case 0:
                    brewing_s=mContext.getString(R.string.order_brewStatus1);
                    break;
                case 1:
                    brewing_s=mContext.getString(R.string.order_brewStatus2);
                    break;
                case 2:
                    brewing_s=mContext.getString(R.string.order_brewStatus5);
                    break;
                case 10:
                    brewing_s=mContext.getString(R.string.order_brewStatus3);
                    break;
                case 11:
                    brewing_s=mContext.getString(R.string.order_brewStatus4);
                    break;
            }
            String pay_s="";
            // Payment codes 0 to 3 map to status strings, with 2 taking order_pay_status4 and 3
            // taking order_pay_status3. Any other value gives an empty label.
            switch (game.getPay_state()){
                case 0:
                    pay_s=mContext.getString(R.string.order_pay_status1);
                    break;
                case 1:
                    pay_s=mContext.getString(R.string.order_pay_status2);
                    break;
                case 2:
                    pay_s=mContext.getString(R.string.order_pay_status4);
                    break;
                case 3:
                    pay_s=mContext.getString(R.string.order_pay_status3);
                    break;
            }
            ((MyViewHolder2) holder).tv_refund_status.setText(pay_s);
            ((MyViewHolder2) holder).tv_device_sell.setText(brewing_s);
            ((MyViewHolder2) holder).tv_give.setText(StringUtils.getString(TextUtils.isEmpty(game.getVerified_machine_code())?R.string.yes:R.string.no));
            ((MyViewHolder2) holder).tv_device_after.setText(game.getBrewing_time_str());
            ((MyViewHolder2) holder).tv_discount_stage.setText(game.getRemark());
            ((MyViewHolder2) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In an order row a tap anywhere on the row reports its position.
                    itemClickListerner.onClick(v,position);
                }
            });

        }
    }

    /**
     * Returns the live list object the adapter binds from, not a copy.
     */
    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //直接更新全部
    public void update(List<Object> data) {
        // Keeps the passed list itself and redraws all rows, so later changes to that list appear
        // after the next notify.
        mData = data;
        notifyDataSetChanged();
    }


    public void SetOnclickLister(OnItemClickListerner onButtonCliclListener) {
        this.itemClickListerner = onButtonCliclListener;
    }

    public void SetMyButtonClickListener(MyButtonClickListener onButtonCliclListener) {
        this.myButtonClickListener = onButtonCliclListener;
    }

    //自定义ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every coupon field is a TextView, including bt_user_score, which serves as the row's
         * button.
         */
        TextView tv_device_code,tv_device_address,tv_device_birthday,tv_device_end,tv_device_insurance,bt_user_score;
        public MyViewHolder(View view) {
            super(view);
            bt_user_score=view.findViewById(R.id.bt_user_score);
            tv_device_code=view.findViewById(R.id.tv_device_code);
            tv_device_address=view.findViewById(R.id.tv_device_address);
            tv_device_birthday=view.findViewById(R.id.tv_device_birthday);
            tv_device_end=view.findViewById(R.id.tv_device_end);
            tv_device_insurance=view.findViewById(R.id.tv_device_insurance);
        }
    }
    //自定义ViewHolder
    class MyViewHolder2 extends RecyclerView.ViewHolder {

        TextView tv_device_code,tv_device_address,tv_device_birthday,tv_device_sy,tv_device_end,tv_device_insurance,tv_device_mode,tv_device_sell,
                bt_good_make,tv_device_after,tv_discount_stage,tv_refund_status,tv_give;
        public MyViewHolder2(View view) {
            super(view);
            bt_good_make=view.findViewById(R.id.bt_good_make);
            tv_device_code=view.findViewById(R.id.tv_device_code);
            tv_device_address=view.findViewById(R.id.tv_device_address);
            tv_device_birthday=view.findViewById(R.id.tv_device_birthday);
            tv_device_sy=view.findViewById(R.id.tv_device_sy);
            tv_device_end=view.findViewById(R.id.tv_device_end);
            tv_device_insurance=view.findViewById(R.id.tv_device_insurance);
            tv_device_mode=view.findViewById(R.id.tv_device_mode);
            tv_device_sell=view.findViewById(R.id.tv_device_sell);
            tv_device_after=view.findViewById(R.id.tv_device_after);
            tv_discount_stage=view.findViewById(R.id.tv_discount_stage);
            tv_refund_status=view.findViewById(R.id.tv_refund_status);
            tv_give=view.findViewById(R.id.tv_give);


        }
    }

    //声明一个OnItemClickListener接口
    public interface OnItemClickListerner {
        void onClick(View v,int pos);
    }

    public interface MyButtonClickListener {
        void onClick(View v,int pos,int type);
    }

}
