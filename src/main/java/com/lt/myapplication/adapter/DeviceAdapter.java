/*
 * Binds each DeviceBean row to eleven text views of item_device1, mostly straight from the bean's
 * getters with Utils.isNotNull applied. It derives two labels: a status from getEnable and a stage
 * from the date in getRemark3. The list is held by reference and replaced whole through update,
 * which redraws every row.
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
import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.DeviceBean;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.MyViewHolder> {


    private Context mContext;
    private List<DeviceBean.InfoBean.ListBean> mData;

    public DeviceAdapter(Context context, List<DeviceBean.InfoBean.ListBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_device1, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tv_device_code.setText(Utils.isNotNull(mData.get(position).getMachine_code()));

        holder.tv_device_style.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));
        holder.tv_device_birthday.setText(Utils.isNotNull(mData.get(position).getProduction_date()));

        holder.tv_device_end.setText(Utils.isNotNull(mData.get(position).getOperate1()));
        holder.tv_device_mode.setText(Utils.isNotNull(mData.get(position).getOperate()));
        holder.tv_device_sell.setText(Utils.isNotNull(mData.get(position).getModelName()));

        String status = "";
        // Only the exact string "1" gives device_normal. "0", any other value and null all give
        // device_noMoney, because "1".equals(null) is false.
        if ("1".equals(mData.get(position).getEnable())) {

            status  = mContext.getString(R.string.device_normal);

        } else {
            status  = mContext.getString(R.string.device_noMoney);

        }

        holder.tv_device_after.setText(status);
        holder.tv_device_address.setText(Utils.isNotNull(mData.get(position).getAddress()));
        holder.tv_device_time.setText(Utils.isNotNull(mData.get(position).getRemark1()));
        holder.tv_device_out.setText(Utils.isNotNull(mData.get(position).getRemark3()));
        // Stage is computed only when remark3 has text. Otherwise tv_device_stage is cleared.
        if (!TextUtils.isEmpty(mData.get(position).getRemark3())) {


            // The remark3 text is read with the pattern yyyy-MM-dd into a long and compared with
            // the current time in milliseconds. Example: a date before the current moment gives
            // device_out, and a later date gives device_on.
            long inattach =  Utils.getString2Date(mData.get(position).getRemark3(),"yyyy-MM-dd");
            long now = System.currentTimeMillis();

            String instage = "";

            // Only a value strictly earlier than now counts as out; a value equal to now falls to
            // device_on.
            if (inattach < now) {
                instage = mContext.getString(R.string.device_out);
            } else {
                instage = mContext.getString(R.string.device_on);
            }

            holder.tv_device_stage.setText(instage);
        } else {
            // Holders are reused for other rows. Without clearing here, a row with empty remark3
            // would keep the stage text of the row last bound to that holder.
            holder.tv_device_stage.setText("");
        }

    }

    /**
     * Returns the stored list itself, so edits made through it show only after the adapter is
     * notified, for example through update.
     */
    public List<DeviceBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code, tv_device_style, tv_device_birthday, tv_device_end, tv_device_mode, tv_device_sell, tv_device_after, tv_device_time, tv_device_address, tv_device_stage,tv_device_out;

        public MyViewHolder(View view) {
            super(view);

            tv_device_code = (TextView) view.findViewById(R.id.tv_device_code);
            tv_device_style = (TextView) view.findViewById(R.id.tv_device_style);
            tv_device_mode = (TextView) view.findViewById(R.id.tv_device_mode);
            tv_device_birthday = (TextView) view.findViewById(R.id.tv_device_birthday);

            tv_device_end = (TextView) view.findViewById(R.id.tv_device_end);
            tv_device_sell = (TextView) view.findViewById(R.id.tv_device_sell);

            tv_device_after = (TextView) view.findViewById(R.id.tv_device_after);
            tv_device_time = (TextView) view.findViewById(R.id.tv_device_time);
            tv_device_address = (TextView) view.findViewById(R.id.tv_device_address);
            tv_device_stage = (TextView) view.findViewById(R.id.tv_device_stage);
            tv_device_out = (TextView) view.findViewById(R.id.tv_device_out);

        }
    }

    /**
     * Stores the given reference without copying and rebinds all rows. getItemCount reads the new
     * list from then on.
     */
    public void update(List<DeviceBean.InfoBean.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    DeviceAdapter.OnItemClickListerner itemClickListerner;


    /**
     * Callback that takes a view and a row position. SetOnclickLister keeps one instance and
     * replaces any earlier one.
     */
    public interface OnItemClickListerner {
        public void onClick(View view, int pos);

    }

    public void SetOnclickLister(DeviceAdapter.OnItemClickListerner itemClickListerner) {

        this.itemClickListerner = itemClickListerner;

    }


}
