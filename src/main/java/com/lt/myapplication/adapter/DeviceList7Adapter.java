/*
 * Binds each DeviceList7Bean row to eleven text views and a button in item_device7. Values are
 * shown as the bean returns them, and a status text is derived from getEnable. Every row's button
 * forwards its view and bound position to the single listener set through SetOnclickLister. The
 * list is held by reference and swapped whole by update, which redraws every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.DeviceUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.DeviceList7Bean;

import java.util.List;

public class DeviceList7Adapter extends RecyclerView.Adapter<DeviceList7Adapter.MyViewHolder> {


    private Context mContext;
    private List<DeviceList7Bean.InfoBean.ListBean> mData;

    public DeviceList7Adapter(Context context, List<DeviceList7Bean.InfoBean.ListBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    public DeviceList7Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_device7, parent, false);
        return new DeviceList7Adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DeviceList7Adapter.MyViewHolder holder, final int position) {

        holder.tv_device_code.setText(mData.get(position).getMachine_code());
        holder.tv_device_style.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));
        holder.tv_device_birthday.setText(mData.get(position).getProduction_date());
        holder.tv_device_end.setText(mData.get(position).getRemark1());
        String status = "";
        // Only "0" gives device_out in red; any other value, including null, gives device_on in
        // login_black. Both branches set the color because a reused holder would otherwise keep
        // the previous row's red.
        if ("0".equals(mData.get(position).getEnable())) {

            status = StringUtils.getString(R.string.device_out).toString();
            holder.tv_device_insurance.setTextColor(mContext.getResources().getColor(R.color.qmui_config_color_red));
        } else {
            status = StringUtils.getString(R.string.device_on).toString();
            holder.tv_device_insurance.setTextColor(mContext.getResources().getColor(R.color.login_black));
        }
        holder.tv_device_insurance.setText(status);

        holder.tv_device_mode.setText(mData.get(position).getMachine_code());
        holder.tv_device_sell.setText(mData.get(position).getBind_sale());
        holder.tv_device_after.setText(mData.get(position).getBind_after());
        holder.tv_device_address.setText(mData.get(position).getAddress());
        holder.tv_device_yys.setText(mData.get(position).getOperate1());
        holder.tv_device_zdl.setText(mData.get(position).getOperate());


        // A new listener is made on each bind and captures the position of that bind. update calls
        // notifyDataSetChanged, which rebinds every row, so the captured value follows a replaced
        // list.
        holder.bt_device_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is called with no null check, so SetOnclickLister must be called
                // before any row's button can be tapped.
                itemClickListerner.onClick(v,position);

            }
        });

    }

    /**
     * Returns the stored list itself. A caller that edits it must then call update or another
     * notify method for the rows to redraw.
     */
    public List<DeviceList7Bean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code, tv_device_style, tv_device_birthday, tv_device_end, tv_device_insurance, tv_device_mode,
                tv_device_sell, tv_device_after, tv_device_address,tv_device_yys,tv_device_zdl;

        Button bt_device_make;

        public MyViewHolder(View view) {
            super(view);

            tv_device_code = (TextView) view.findViewById(R.id.tv_device_code);
            tv_device_style = (TextView) view.findViewById(R.id.tv_device_style);
            tv_device_birthday = (TextView) view.findViewById(R.id.tv_device_birthday);

            tv_device_end = (TextView) view.findViewById(R.id.tv_device_end);
            tv_device_insurance = (TextView) view.findViewById(R.id.tv_device_insurance);
            tv_device_mode = (TextView) view.findViewById(R.id.tv_device_mode);
            tv_device_sell = (TextView) view.findViewById(R.id.tv_device_sell);
            tv_device_after = (TextView) view.findViewById(R.id.tv_device_after);
            bt_device_make = (Button) view.findViewById(R.id.bt_device_make);
            tv_device_address = (TextView) view.findViewById(R.id.tv_device_address);
            tv_device_yys = (TextView) view.findViewById(R.id.tv_device_yys);
            tv_device_zdl = (TextView) view.findViewById(R.id.tv_device_zdl);
        }
    }

    /**
     * Keeps the given reference without copying and rebinds every row, so getItemCount and every
     * bind read the new list.
     */
    public void update(List<DeviceList7Bean.InfoBean.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    DeviceList7Adapter.OnItemClickListerner itemClickListerner;


    /**
     * Receives the tapped button view and the row position that was captured when the row was last
     * bound.
     */
    public interface OnItemClickListerner {
        public void onClick(View view,int pos);

    }

    public void SetOnclickLister(DeviceList7Adapter.OnItemClickListerner itemClickListerner){

        this.itemClickListerner = itemClickListerner;

    }

}
