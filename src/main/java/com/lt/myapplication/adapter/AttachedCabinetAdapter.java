/*
 * Lists auxiliary cabinet records, colouring each device code by online state and showing model,
 * address, the two operate fields, a remark and the host machine code. Tapping a row opens
 * ReplenishmentAuxiliaryCabinetActivity with that record's machine code and address. update either
 * replaces the contents or appends a page, changing the list given to the constructor in place. It
 * sends range notifications so only the affected items are redrawn, which requires that list to be
 * mutable.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.ReplenishmentAuxiliaryCabinetActivity;
import com.lt.myapplication.bean.FGInfoListBean;

import java.util.List;

public class AttachedCabinetAdapter extends RecyclerView.Adapter<AttachedCabinetAdapter.MyViewHolder> {

    private Context mContext;
    private List<FGInfoListBean.InfoBean> mData;
    MyClickListener listener;

    public AttachedCabinetAdapter(Context mContext, List<FGInfoListBean.InfoBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_attached_cabinet, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        // Online values 2, 0 and 1 each pick a stage colour. Any other value sets nothing, so a
        // recycled row keeps its previous background.
        switch (mData.get(i).getOnline()){
            case 2:
                viewHolder.tv_device_code.setBackgroundColor(mContext.getResources().getColor(R.color.color_stage4));
                break;
            case 0:
                viewHolder.tv_device_code.setBackgroundColor(mContext.getResources().getColor(R.color.color_stage2));
                break;
            case 1:
                viewHolder.tv_device_code.setBackgroundColor(mContext.getResources().getColor(R.color.color_stage3));
                break;
        }
        viewHolder.tv_device_code.setText(mData.get(i).getFgMachineCode());
        viewHolder.tv_device_mode.setText(DeviceUtils.getDevice(mData.get(i).getMachine_edition()));
        viewHolder.tv_device_site.setText(mData.get(i).getAddress());
        viewHolder.tv_device_companyCode.setText(mData.get(i).getOperate1());
        viewHolder.tv_total_num.setText(mData.get(i).getOperate());
        viewHolder.tv_over_time.setText(mData.get(i).getRemark1());
        viewHolder.tv_host_number.setText(mData.get(i).getMachineCode());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reads mData at tap time with the bound index i, which the anonymous
                // class may capture because it is never reassigned.
                mContext.startActivity(new Intent(mContext,ReplenishmentAuxiliaryCabinetActivity.class)
                    .putExtra("machineCode",mData.get(i).getFgMachineCode())
                    .putExtra("address",mData.get(i).getAddress()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void update(List<FGInfoListBean.InfoBean> tea1, boolean isRefresh) {
        // A null list is ignored and the adapter keeps its current contents.
        if (tea1 != null) {
            if (isRefresh) {
                // The old size must be taken before clear, since the removal notice needs it.
                // Example: with 10 old and 8 new items, positions 0 to 9 are reported removed,
                // then 0 to 7 inserted.
                int size = this.mData.size();
                this.mData.clear();
                notifyItemRangeRemoved(0, size);
                this.mData.addAll(tea1);
                notifyItemRangeInserted(0, this.mData.size());
            } else {
                // The size before addAll is where the appended range starts. Example: 10 existing
                // plus 5 new reports 5 insertions starting at position 10.
                int size = this.mData.size();
                this.mData.addAll(tea1);
                notifyItemRangeInserted(size, tea1.size());
            }
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code;
        TextView tv_device_mode;
        TextView tv_device_site;
        TextView tv_device_companyCode;
        TextView tv_total_num;
        TextView tv_over_time;
        TextView tv_host_number;
        TextView tv_modify;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code=itemView.findViewById(R.id.tv_device_code);
            tv_device_mode=itemView.findViewById(R.id.tv_device_mode);
            tv_device_site=itemView.findViewById(R.id.tv_device_site);
            tv_device_companyCode=itemView.findViewById(R.id.tv_device_companyCode);
            tv_total_num=itemView.findViewById(R.id.tv_total_num);
            tv_over_time=itemView.findViewById(R.id.tv_over_time);
            tv_host_number=itemView.findViewById(R.id.tv_host_number);
            tv_modify=itemView.findViewById(R.id.tv_modify);

        }
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the adapter's own list, so changes made through it bypass the change notifications.
     */
    public List<FGInfoListBean.InfoBean> getData() {
        return mData;
    }

    public interface MyClickListener {
        void onClick(View itemView, int pos, int type, FGInfoListBean.InfoBean listBean);
    }
}
