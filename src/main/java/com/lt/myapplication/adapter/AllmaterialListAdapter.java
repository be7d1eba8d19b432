/*
 * Shares one row layout among three bean types, chosen by type and fixed at construction.
 * onBindViewHolder casts each entry to that type's bean and fills the name, quantity and picture.
 * The holder hides the columns the type does not use once, when it is created. Pictures load
 * through Glide from an address built from the stored HOST1 string, the bean's operate value and
 * its file name. Taps go to the listener set with SetOnclickLister, which also receives type so
 * one listener can serve several adapters.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.OrderMaterialTotalList;
import com.lt.myapplication.json_bean.ReplenishmentOrderListBean;
import com.lt.myapplication.json_bean.ReplenishmentTotalListByUsername;

import java.util.List;

/**
 * Material totals and replenishment records. type 1: OrderMaterialTotalList rows, type 3:
 * ReplenishmentTotalListByUsername rows (both: picture, name, quantity with unit, total price);
 * type 4: ReplenishmentOrderListBean records (time, machine, picture, name, signed quantity).
 * A tap reports the position and the type.
 */
public class AllmaterialListAdapter extends RecyclerView.Adapter<AllmaterialListAdapter.MyViewHolder> {

    private Context mContext;
    private List<Object> mData;
    /**
     * 4 selects record rows, 1 material totals, and any other value the username-totals branch.
     * Every entry must be of the class that value selects, or the cast throws.
     */
    private int type;

    public AllmaterialListAdapter(Context context, List<Object> Data, int type) {
        mContext = context;
        mData = Data;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_newrecord, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        String url;
        if (type == 4) {
            ReplenishmentOrderListBean.InfoBean.ListBean bean = (ReplenishmentOrderListBean.InfoBean.ListBean) mData.get(position);
            myViewHolder.tv_device_code.setText(bean.getCreateTime());
            myViewHolder.tv_device_moneyPay.setText(bean.getMachine_code());
            // The picture address is HOST1 from SPUtils, then the operate segment, "/material/"
            // and the file name, joined with no other separator.
            url = SPUtils.getInstance().getString("HOST1") + bean.getOperate() + "/material/" + bean.getMaterial_url();
            myViewHolder.tv_3.setText(bean.getName());
            // Records with flag "2" get a leading minus and yellow text: num 3 with unit flag u
            // shows "-3 u", while any other flag shows "3 u".
            if ("2".equals(bean.getMaterial_flag())) {
                myViewHolder.tv_put_state.setText("-" + bean.getNum() + " " + bean.getUnit_flag());
                myViewHolder.tv_put_state.setTextColor(mContext.getResources().getColor(R.color.yellow1));
            } else {
                myViewHolder.tv_put_state.setText(bean.getNum() + " " + bean.getUnit_flag());
            }
        } else if (type == 1) {
            // Types 1 and 3 bind the same fields and differ only in bean class; the total price
            // goes into tv_time, which the holder keeps visible for these types.
            OrderMaterialTotalList.InfoBean.ListBean bean = (OrderMaterialTotalList.InfoBean.ListBean) mData.get(position);
            url = SPUtils.getInstance().getString("HOST1") + bean.getOperate() + "/material/" + bean.getUrl();
            myViewHolder.tv_3.setText(bean.getName());
            myViewHolder.tv_put_state.setText(bean.getNum() + " " + bean.getUnit());
            myViewHolder.tv_time.setText(bean.getTotalPrice());
        } else {
            ReplenishmentTotalListByUsername.InfoBean.ListBean bean = (ReplenishmentTotalListByUsername.InfoBean.ListBean) mData.get(position);
            url = SPUtils.getInstance().getString("HOST1") + bean.getOperate() + "/material/" + bean.getUrl();
            myViewHolder.tv_3.setText(bean.getName());
            myViewHolder.tv_put_state.setText(bean.getNum() + " " + bean.getUnit());
            myViewHolder.tv_time.setText(bean.getTotalPrice());
        }
        // Glide ties the load to mContext and replaces any earlier load into this recycled image
        // view; the placeholder shows while the picture loads.
        Glide.with(mContext).load(url).placeholder(R.drawable.pic_holder).into(myViewHolder.iv_pic);

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Reports the bind-time position together with the adapter's type; taps do
                    // nothing until a listener is set.
                    itemClickListener.onClick(v, position, type);
                }
            }
        });
    }

    /**
     * Returns the live list, not a copy; changes made through it show only after update or a
     * notify call.
     */
    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<Object> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener itemCkickListener) {
        this.itemClickListener = itemCkickListener;
    }

    OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onClick(View view, int position, int type);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code;
        TextView tv_device_address;
        TextView tv_device_addressT;
        TextView tv_device_moneyPay;
        ImageView iv_pic;
        TextView tv_3;
        TextView tv_put_state;
        TextView tv_time;
        TextView tv_4;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_device_addressT = itemView.findViewById(R.id.tv_device_addressT);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_3 = itemView.findViewById(R.id.tv_3);
            tv_put_state = itemView.findViewById(R.id.tv_put_state);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_4 = itemView.findViewById(R.id.tv_4);
            // Records show no user column; totals have no per-record time or machine.
            tv_device_address.setVisibility(View.GONE);
            tv_device_addressT.setVisibility(View.GONE);
            // The outer adapter's type is set only in its constructor, so each holder is
            // configured once for that type and never needs the other layout.
            if (type == 4) {
                tv_4.setVisibility(View.GONE);
                tv_time.setVisibility(View.GONE);
            } else {
                tv_device_code.setVisibility(View.GONE);
                tv_device_moneyPay.setVisibility(View.GONE);
            }
        }
    }
}
