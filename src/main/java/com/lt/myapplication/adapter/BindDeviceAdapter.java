/*
 * Lists the devices bound to a mode, one row per ModeDeviceListBean.InfoBean.ListBean. Each row
 * shows the machine code, an edition text from DeviceUtils, and three flag-and-date pairs for
 * goods, UI and taste, with each flag turned into a label by getFlag. The background of the code
 * cell marks whether the Android side is online. update swaps in a whole new list and redraws it.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.ModeDeviceListBean;

import java.util.List;

public class BindDeviceAdapter extends RecyclerView.Adapter<BindDeviceAdapter.MyViewHolder> {
    private Context mContext;
    private List<ModeDeviceListBean.InfoBean.ListBean> mData;

    public BindDeviceAdapter(Context mContext, List<ModeDeviceListBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_binddevice, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Exceptions during binding are printed and not rethrown. Views set before the failure
        // keep their new text, and the rest keep whatever the recycled holder showed last.
        try {
            ModeDeviceListBean.InfoBean.ListBean listBean = mData.get(position);
            holder.tv_device_code.setText(listBean.getMachine_code());
            holder.tv_device_address.setText(DeviceUtils.getDevice(listBean.getMachine_edition()));
            holder.tv_device_birthday.setText(getFlag(listBean.getSy_goods_flag()));
            holder.tv_device_end.setText(listBean.getSyGoodsDate());
            // An online value of 0 paints the stage2 color, and any other value paints the stage3
            // color.
            if (listBean.getIs_android_online() == 0) {
                holder.tv_device_code.setBackgroundColor(mContext.getResources().getColor(R.color.color_stage2));
            } else {
                holder.tv_device_code.setBackgroundColor(mContext.getResources().getColor(R.color.color_stage3));
            }
            holder.tv_device_op.setText(getFlag(listBean.getSy_ui_flag()));
            holder.tv_device_remark.setText(listBean.getSyUiDate());
            holder.tv_device_pfStage.setText(getFlag(listBean.getSy_taste_flag()));
            holder.tv_device_pfTime.setText(listBean.getSyTasteDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps "0", "1" and "2" to their stage labels. A null, empty or unknown key gives empty text;
     * for example, getFlag("5") sets nothing and returns the initial value.
     */
    public String getFlag(String key) {
        String flag = "";
        // The emptiness check also keeps null out of the string switch, which would otherwise
        // throw.
        if (!TextUtils.isEmpty(key)) {
            switch (key) {
                case "0":
                    flag = mContext.getString(R.string.mode1_goodsStage_0);
                    break;
                case "1":
                    flag = mContext.getString(R.string.mode1_goodsStage_1);
                    break;
                case "2":
                    flag = mContext.getString(R.string.mode1_goodsStage_2);
                    break;
            }
        }
        return flag;
    }

    public List<ModeDeviceListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list by reference and redraws every row, since no finer change notice is given.
     */
    public void update(List<ModeDeviceListBean.InfoBean.ListBean> tea) {
        this.mData = tea;
        notifyDataSetChanged();
    }

    OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onClick(View mView, int pos);
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code, tv_device_address, tv_device_birthday, tv_device_end,
                tv_device_op, tv_device_remark, tv_device_pfStage, tv_device_pfTime;

        public MyViewHolder(View view) {
            super(view);
            tv_device_code = (TextView) view.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) view.findViewById(R.id.tv_device_address);
            tv_device_birthday = (TextView) view.findViewById(R.id.tv_device_birthday);
            tv_device_end = (TextView) view.findViewById(R.id.tv_device_end);
            tv_device_op = (TextView) view.findViewById(R.id.tv_device_op);
            tv_device_remark = (TextView) view.findViewById(R.id.tv_device_remark);
            tv_device_pfStage = (TextView) view.findViewById(R.id.tv_device_pfStage);
            tv_device_pfTime = (TextView) view.findViewById(R.id.tv_device_pfTime);
        }
    }
}
