/*
 * Shows replenishment records in one layout, with pos selecting mode 1 or 2; mode 1 also writes
 * the username. Each row binds one ReplenishmentOrderListBean1 list item, loads its material image
 * with Glide and shows the quantity, signed by material_flag. A tap reports the view and the
 * position to the listener.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.Utils.http.retrofit.jsonBean.ReplenishmentOrderListBean1;
import com.lt.myapplication.R;

import java.util.List;

public class NewRecordAdapter extends RecyclerView.Adapter<NewRecordAdapter.MyViewHolder> {

    private Context mContext;
    private List<Object> mData;
    /**
     * Either 1 or 2; the view holder constructor also reads it, and onCreateViewHolder inflates
     * the same layout for both values.
     */
    private int pos;

    public NewRecordAdapter(Context context, List<Object> Data,int pos) {
        mContext = context;
        mData = Data;
        this.pos=pos;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        if (pos==1){
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_newrecord, viewGroup, false));
        }else if (pos==2){
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_newrecord, viewGroup, false));
        }
       return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position){
        // Each element of mData must be a ListBean, or this cast throws.
        ReplenishmentOrderListBean1.InfoBean.ListBean bean = (ReplenishmentOrderListBean1.InfoBean.ListBean)mData.get(position);
        myViewHolder.tv_device_code.setText(bean.getCreateTime());
        if (pos==1){
            myViewHolder.tv_device_address.setText(bean.getUsername());
        }
        myViewHolder.tv_device_moneyPay.setText(bean.getMachine_code());
        // The image path is the stored HOST1 value, then operate, then /material/, then the file
        // name; for example operate "x" and material_url "m.png" give HOST1 + "x/material/m.png".
        // pic_holder is shown while the image loads.
        String url = SPUtils.getInstance().getString("HOST1") + bean.getOperate() + "/material/" + bean.getMaterial_url();
        Glide.with(mContext).load(url).placeholder(R.drawable.pic_holder).into(myViewHolder.iv_pic);
        myViewHolder.tv_3.setText(bean.getName());
        // material_flag "2" is shown as a negative quantity
        if ("2".equals(bean.getMaterial_flag())) {
            myViewHolder.tv_put_state.setText("-" + bean.getNum() + " " + bean.getUnit_flag());
            myViewHolder.tv_put_state.setTextColor(mContext.getResources().getColor(R.color.yellow1));
        } else {
            myViewHolder.tv_put_state.setText(bean.getNum() + " " + bean.getUnit_flag());
            // Restores the layout's own text colors captured when the holder was created, because
            // a recycled row may still carry the yellow set for a negative record.
            myViewHolder.tv_put_state.setTextColor(myViewHolder.putStateColors);
        }
        // Appending to an empty string turns the price into text; a null price would show as
        // "null".
        myViewHolder.tv_time.setText(bean.getMaterial_price()+"");

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; the listener must be set before the
                // first tap.
                itemClickListener.onClick(v, position);
            }
        });

    }

    /**
     * 获取当前数据
     *
     * @return 当前数据
     */
    public List<Object> getmData() {
        return mData;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 更新
     *
     *
     */
    public void update(List<Object> tea1) {
        mData = tea1;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener itemCkickListener) {
        this.itemClickListener = itemCkickListener;
    }


    OnItemClickListener itemClickListener;

    public  interface OnItemClickListener {
        void onClick(View view,int pos);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code;
        TextView tv_device_address;
        TextView tv_device_moneyPay;
        TextView tv_device_addressT;
        ImageView iv_pic;
        TextView tv_3;
        TextView tv_put_state;
        TextView tv_time;
        TextView tv_4;
        ColorStateList putStateColors;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
             tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_device_addressT = itemView.findViewById(R.id.tv_device_addressT);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
             iv_pic = itemView.findViewById(R.id.iv_pic);
           tv_3 = itemView.findViewById(R.id.tv_3);
            tv_put_state = itemView.findViewById(R.id.tv_put_state);
            // Read before any bind changes the color, so it holds the colors defined in the
            // layout.
            putStateColors = tv_put_state.getTextColors();
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_4=itemView.findViewById(R.id.tv_4);
            // mode 2 hides the address, tv_4 and time fields
            if (pos==2){
                tv_device_address.setVisibility(View.GONE);
                tv_device_addressT.setVisibility(View.GONE);
                tv_4.setVisibility(View.GONE);
                tv_time.setVisibility(View.GONE);
            }
        }
    }

}
