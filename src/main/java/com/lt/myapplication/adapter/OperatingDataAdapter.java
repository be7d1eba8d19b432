/*
 * Shows OperatingData list beans in the same item_operating1 row layout, with the same four text
 * fields. It also shows an rl_search section that appears only for some records. Tapping that
 * section passes the view, the row position and that row's bean to the MyClickListener registered
 * through setMyClickListener. update replaces the list and redraws, and getData returns the list
 * currently shown.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.OperatingData;

import java.util.List;

public class OperatingDataAdapter extends RecyclerView.Adapter<OperatingDataAdapter.MyViewHolder> {
    private Context mContext;
    private List<OperatingData.InfoBean.ListBean> mData;

    public OperatingDataAdapter(Context context, List<OperatingData.InfoBean.ListBean> tea1) {
        mContext = context;
        mData = tea1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_operating1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        // Operate time goes to tv_device_end and operator name to tv_device_birthday, whatever the
        // field names suggest.
        myViewHolder.tv_device_end.setText(mData.get(position).getOperateTime());
        myViewHolder.tv_device_birthday.setText(mData.get(position).getOperateName());
        myViewHolder.tv_device_address.setText(DeviceUtils.getDevice(mData.get(position).getMachineEdition()));
        myViewHolder.tv_device_code.setText(mData.get(position).getMachineCode());
        // rl_search is shown only when cleanFillId is non-null and recordType is exactly "3". For
        // example, cleanFillId set with recordType "3" is shown, cleanFillId set with recordType
        // "2" is hidden, and a null cleanFillId is hidden whatever the type. Every branch sets
        // visibility because holders are reused across positions.
        if (mData.get(position).getCleanFillId() != null) {
            if("3".equals(mData.get(position).getRecordType())){
                myViewHolder.rl_search.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.rl_search.setVisibility(View.GONE);
            }
        } else {
            myViewHolder.rl_search.setVisibility(View.GONE);
        }
        // Attached on every bind, even when rl_search is hidden; a GONE view receives no taps, so
        // only visible sections can fire it.
        myViewHolder.rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time and the bean that mData holds at that
                // position when the tap happens.
                listener.onClick(v, position, mData.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_end;
        TextView tv_device_birthday;
        TextView tv_device_address;
        TextView tv_device_code;
        RelativeLayout rl_search;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_end = itemView.findViewById(R.id.tv_device_end);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            rl_search = itemView.findViewById(R.id.rl_search);
        }
    }

    /**
     * Keeps the caller's list reference and redraws all rows.
     */
    public void update(List<OperatingData.InfoBean.ListBean> msgs) {
        mData = msgs;
        notifyDataSetChanged();
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    MyClickListener listener;

    public interface MyClickListener {
        void onClick(View v, int i, OperatingData.InfoBean.ListBean bean);
    }

    /**
     * Returns the list currently backing the rows.
     */
    public List<OperatingData.InfoBean.ListBean> getData() {
        return mData;
    }
}
