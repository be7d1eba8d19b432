/*
 * A device list with multi-select: tapping a row flips its mark in a SparseBooleanArray keyed by
 * adapter position and rebinds that row, so its icon switches between good_yes and good_no.
 * getSelectedItem walks the current list in order and gathers the marked beans, and cleanCheck
 * wipes every mark. Each row shows the machine code, edition text, production date, operator,
 * model id and address.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.DeviceList1Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理设备适配器
 */

public class MyDeviceAdapter extends RecyclerView.Adapter<MyDeviceAdapter.MyViewHolder> {
    private Context mContext;
    private List<DeviceList1Bean.InfoBean.ListBean> mData;
    /**
     * Read once when the adapter is built, so GlobalValue.userInfoBean and its nested info and
     * user must already be non-null by then.
     */
    String role = GlobalValue.userInfoBean.getInfo().getUser().getRole();//获取当前用户类型

    public MyDeviceAdapter(Context mContext, List<DeviceList1Bean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mydevice1, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_device_code.setText(Utils.isNotNull(mData.get(position).getMachine_code()));
        //对选中的项目进行标记
        if (isItemChecked(position)) {
            holder.iv_choose.setImageResource(R.mipmap.good_yes);
        } else {
            holder.iv_choose.setImageResource(R.mipmap.good_no);
        }

        holder.tv_device_style.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));
        holder.tv_device_birthday.setText(Utils.isNotNull(mData.get(position).getProduction_date()));
        holder.tv_device_end.setText(Utils.isNotNull(mData.get(position).getOperate1()));
        // Appending "" turns the model id into text, so setText gets a string rather than a
        // number.
        holder.tv_device_address.setText(mData.get(position).getModel_id() + "");
        holder.tv_address.setText(Utils.isNotNull(mData.get(position).getAddress()));


        // The position captured at bind time is toggled, and only this row is rebound so just its
        // icon refreshes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //对已选中的进行反选,对没有选中的进行选中
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                } else {
                    setItemChecked(position, true);
                }
                notifyItemChanged(position);
            }
        });

    }

    /**
     * Marks are keyed by position, not by item. After update() swaps the list, old marks stay on
     * the same positions unless cleanCheck is called.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    private void setItemChecked(int positon, boolean isChecked) {
        mSelectedPositions.put(positon, isChecked);
    }

    /**
     * Clears the marks without notifying, so the icons on screen change only when the rows are
     * rebound.
     */
    public void cleanCheck() {
        mSelectedPositions.clear();
    }

    /**
     * 判断当前的项目有没有被选中
     */
    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a key never put, so untouched rows count as
        // unmarked.
        return mSelectedPositions.get(position);
    }

    /**
     * 返回选中的项目
     */
    public ArrayList<DeviceList1Bean.InfoBean.ListBean> getSelectedItem() {
        // For example, with four items and marks at positions 0 and 2, this returns item 0 then
        // item 2. Marks at positions beyond the current list size are ignored.
        ArrayList<DeviceList1Bean.InfoBean.ListBean> items = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                items.add(mData.get(i));
            }
        }
        return items;

    }

    public List<DeviceList1Bean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference and redraws every row; the selection marks are left as they
     * were.
     */
    public void update(List<DeviceList1Bean.InfoBean.ListBean> tea1) {
        mData = tea1;
        notifyDataSetChanged();
    }


    //---------------设置点击事件------------------------------
    OnItemClickListerner itemClickListerner;//声明接口


    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    public interface OnItemClickListerner {
        void onClick(View itemView, int pos);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code, tv_device_style, tv_device_birthday, tv_device_end, tv_device_address, tv_address;
        ImageView iv_choose;
        TextView tv_device_change;

        public MyViewHolder(View view) {
            super(view);
            tv_device_code = (TextView) view.findViewById(R.id.tv_device_code);
            tv_device_style = (TextView) view.findViewById(R.id.tv_device_style);
            tv_device_birthday = (TextView) view.findViewById(R.id.tv_device_birthday);
            tv_device_end = (TextView) view.findViewById(R.id.tv_device_end);
            tv_device_address = (TextView) view.findViewById(R.id.tv_device_address);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            iv_choose = (ImageView) view.findViewById(R.id.iv_choose);

            tv_device_change = (TextView) view.findViewById(R.id.tv_device_change);

        }
    }
}
