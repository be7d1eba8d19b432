/*
 * Shows a list of records in a RecyclerView, with one layout chosen for the whole list by a mode
 * code given to the constructor rather than per row. The mode maps to one of three view types,
 * each with its own layout, but only the third type, a renewal-order row, gets its text and click
 * handlers filled in on bind. Taps on a bound row go to the single listener set through
 * SetOnclickLister, with the row's data object and an action code. update swaps the backing list
 * and redraws every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.RenewListBean;

import java.util.List;

public class DeviceMessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Object> mData;
    private final static int TYPE_ONE = 1;
    private final static int TYPE_TWO = 2;
   private final static int TYPE_THREE = 3;
    /**
     * Mode code fixed at construction; getItemViewType reads only this, so every row in the list
     * shares one layout.
     */
    int pos;
    public DeviceMessAdapter(Context mContext, List<Object> mData,int pos) {

        this.mContext = mContext;
        this.mData = mData;
        this.pos=pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建View，加载视图
        if(viewType == TYPE_ONE) {
            return new DeviceMessAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_devicemess, parent, false));
        }
        else if(viewType == TYPE_TWO) {
            return new DeviceMessAdapter.MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_devicerenew, parent, false));
        }
        else if(viewType == TYPE_THREE) {
            return new DeviceMessAdapter.MyViewHolder3(LayoutInflater.from(mContext).inflate(R.layout.item_renewlist7, parent, false));
        }
        // A view type outside 1 to 3, such as the -1 returned for an unknown mode, falls through
        // to here.
        return null;
    }
    /**
     * 主要是这个方法影响着你绑定的创建那个ViewHolder，
     * 两个方法是系统自动调用的，onBindViewHolder在视图View滚动时调用的
     */
    @Override
    public int getItemViewType(int position) {
        // The row position is ignored, so with pos 3006 every position is TYPE_THREE, and pos 3004
        // gives -1 for every row.
        if(pos==3002){
            return TYPE_ONE;
        }else if( pos==3005){
            return TYPE_TWO;
        }else if( pos==3006){
            return TYPE_THREE;
        }
        else{
            return  -1;
        }


    }
    // 数据绑定
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only MyViewHolder3 rows are filled in; rows of the other two types stay as their layouts
        // were inflated.
        if(holder instanceof DeviceMessAdapter.MyViewHolder3) {

          // With pos 3006 every entry in mData must be a RenewListBean.InfoBean.ListBean, or this
          // cast throws.
          RenewListBean.InfoBean.ListBean info = (RenewListBean.InfoBean.ListBean) mData.get(position);
         MyViewHolder3 holder1 = (DeviceMessAdapter.MyViewHolder3) holder;
            holder1.tv_device_code.setText(info.getOrderNo());
            holder1.tv_device_address.setText(info.getPayTime());   //付款日期
            holder1.tv_device_birthday.setText(info.getGmtCreate());//买入日期
            holder1.tv_device_end.setText(""+info.getCount());
            holder1.tv_device_insurance.setText(""+info.getAmount()); //费用
            holder1.tv_device_style.setText(info.getSource());
            if (info.getPayStatus()==0 ) {
                holder1.tv_device_mode.setText(StringUtils.getString(R.string.order_pay2).toString());  // 未付款显示是否付款按钮
                holder1.tv_fp.setText(StringUtils.getString(R.string.order_pay3).toString());
                // Clearing the listener matters because views are recycled: without it, an unpaid
                // row could keep the invoice click handler set when the view last showed a paid
                // row.
                holder1.tv_fp.setOnClickListener(null);
            } else {
                holder1.tv_device_mode.setText(StringUtils.getString(R.string.order_pay1).toString());
                    holder1.tv_fp.setText(StringUtils.getString(R.string.order_fp1).toString());
                holder1.tv_fp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handler looks up mData at click time, so after update it reads the
                        // new list at the same position. SetOnclickLister must have been called
                        // before any click.
                        itemClickListerner.onClick(v, mData.get(position),3 );

                    }
                });
                }
                // This check runs after the payment branch and can overwrite what it set on tv_fp.
                // For example, payStatus 0 with isInvoice "1" first clears the listener, then sets
                // the text to order_fp2 and a handler that sends code 2.
                if("0".equals(info.getIsInvoice())) {
                    holder1.tv_device_fp.setText(mContext.getString(R.string.order_searchRenew2));
                }else{
                    holder1.tv_device_fp.setText(mContext.getString(R.string.order_searchRenew3));
                    holder1.tv_fp.setText(StringUtils.getString(R.string.order_fp2).toString());
                    holder1.tv_fp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListerner.onClick(v, mData.get(position),2 );

                        }
                    });
                }
                // A status of 0 shows order_stage2; any other value shows order_stage1.
                if (info.getStatus() == 0) {
                    holder1.tv_device_sell.setText(StringUtils.getString(R.string.order_stage2).toString());
                } else {
                    holder1.tv_device_sell.setText(StringUtils.getString(R.string.order_stage1).toString());
                }
                holder1.tv_device_after.setText(info.getOperator());
            // The details link always reports action code 1, whatever the payment or invoice
            // state.
            holder1.tv_xq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v, mData.get(position),1);
                }
            });

        }


    }


    /**
     * Returns the list the adapter is showing at that moment, which is the one passed to the
     * constructor or to the latest update call.
     */
    public List<Object> getmData() {
        return mData;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    class MyViewHolder2 extends RecyclerView.ViewHolder {

        TextView tv_health_name;
        TextView tv_health_mes;
        TextView tv_plan_day;
        ImageView iv_plan_pic;

        public MyViewHolder2(View itemView) {
            super(itemView);

        }
    }

    class MyViewHolder3 extends  RecyclerView.ViewHolder {
     TextView tv_device_code,tv_device_address ,
             tv_device_birthday ,tv_device_end ,
             tv_device_fp ,
             tv_device_insurance, tv_device_style,tv_device_mode,tv_device_sell,tv_device_after,tv_xq,tv_fp;
    public MyViewHolder3(View itemView) {
        super(itemView);
        tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
        tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);
        tv_device_birthday = (TextView) itemView.findViewById(R.id.tv_device_birthday);
        tv_device_end = (TextView) itemView.findViewById(R.id.tv_device_end);
        tv_device_fp = (TextView) itemView.findViewById(R.id.tv_device_fp);
        tv_device_insurance = (TextView) itemView.findViewById(R.id.tv_device_insurance);
        tv_device_style = (TextView) itemView.findViewById(R.id.tv_device_style);

        tv_device_mode = (TextView) itemView.findViewById(R.id.tv_device_mode);
        tv_device_sell = (TextView) itemView.findViewById(R.id.tv_device_sell);
        tv_device_after = (TextView) itemView.findViewById(R.id.tv_device_after);
        tv_xq = (TextView) itemView.findViewById(R.id.tv_xq);
        tv_fp = (TextView) itemView.findViewById(R.id.tv_fp);

    }
}


    @Override
    public int getItemCount() {
        // mData must not be null, since its size is read here on every layout pass.
        return   mData .size();
    }
    /**
     * Swaps in the given list and redraws every row, because notifyDataSetChanged gives no detail
     * about which rows changed.
     */
    public void update(List<Object> tea1){
        this.mData=tea1;
        this.notifyDataSetChanged();
    }
    /**
     * The one receiver for all row clicks. It stays null until SetOnclickLister is called.
     */
    DeviceMessAdapter.OnItemClickListerner itemClickListerner;

    public interface OnItemClickListerner {
        void onClick(View v, Object data,int type);
        //1 查看详情，2 已开票时点击发票按钮，3 未开票时点击发票按钮
    }

    /**
     * Replaces any earlier listener. Rows that are already bound call it when clicked, because
     * each handler reads this field at click time.
     */
    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;

    }

}
